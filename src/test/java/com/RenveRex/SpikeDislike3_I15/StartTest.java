/*
 * Follows start-up. The app builds its level table, sends the housecall and asks for the title
 * tune. The loader then takes one step a frame and is done by the 40th frame, after which the
 * intro draws its logo (image 78) and ends on the level menu.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends GameTestBase{
	boolean drawn(int image){
		for(int n=0;n<=app.m_sprtup-15;n+=15){
			if(app.m_sprt[n]==image){
				return true;
			}
		}
		return false;
	}
	@Test
	void loaderAndIntroLeadIntoTheLevelMenu(){
		start();
		// m_SetupLayout[1] and m_Setup[10] are read as samples that the table has been filled.
		assertEquals("AABACCABAA",app.m_SetupLayout[1],"the level table is built");
		assertEquals(6,app.m_Setup[10]);
		assertNotNull(app.m_get_req,"the housecall is sent");
		assertEquals(1,app.m_J_MusicPlaying,"the title tune is asked for");
		assertEquals(1,app.m_J_Loader);
		frames(10);
		assertNull(app.m_img[51],"the loader takes one step a frame");
		frames(30);
		assertEquals(0,app.m_J_Loader);
		assertNotNull(app.m_img[51]);
		assertNotNull(app.m_sfx[7]);
		assertTrue(app.m_FirstLoad>0 && app.m_FirstLoad<320,"the intro runs");
		frames(100);
		assertTrue(drawn(78),"the intro draws its logo");
		toMenu();
		assertFalse(drawn(78),"the intro is over");
		assertEquals(1,app.m_GameMode);
	}
}
