/*
 * Checks the start-up housecall both ways. With no server, the request fails, g_J_On_Able stays 0
 * and the credits light is not green. With bb_housecall's server running, the reply carries the
 * game's hello and ID 3, sets g_J_On_Able and turns the light green.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;

class HousecallTest extends GameTestBase{
	void awaitReply() throws InterruptedException{
		// Sleeps 10 ms before each frame, for up to 500 rounds (about five seconds), so the
		// request has time to finish. m_GotURL turns 1 on a reply or on a failure.
		for(int i=0;i<500 && app.m_GotURL==0;i++){
			Thread.sleep(10);
			frames(1);
		}
		assertEquals(1,app.m_GotURL);
	}
	// Whether the credits box draws its housecall light green.
	boolean lightIsGreen(){
		toMenu();
		frames(40);
		click(96,448);
		frames(30);
		for(int n=0;n<=app.m_sprtup-15;n+=15){
			if(app.m_sprt[n]==-3716.0f && app.m_sprt[n+10]==96.0f && app.m_sprt[n+11]==160.0f){
				return true;
			}
		}
		return false;
	}
	@Test
	void aReplyTurnsTheCreditsLightGreen() throws Exception{
		start();
		awaitReply();
		assertEquals(0,bb_.g_J_On_Able,"a failed request leaves it off");
		assertFalse(lightIsGreen());
		// The server listens on the port in the http.proxyPort property. The second start() sends
		// a fresh request, which this server answers with status 200.
		HttpServer server=bb_housecall.g_Start(Integer.getInteger("http.proxyPort"));
		try{
			start();
			awaitReply();
			assertEquals(200,app.m_get_req.p_Status());
			assertTrue(app.m_URLData.contains("hello=1&gameID=3"));
			assertEquals(1,bb_.g_J_On_Able);
			assertTrue(lightIsGreen());
		}finally{
			server.stop(0);
		}
	}
}
