/*
 * Checks the hot keys. On the menu, F1 (112) flips g_DebugMode and its ":640:480" overlay, F9
 * (120) restarts the intro, and Escape throws out of the frame. In play, F2 (113) hides the
 * buttons and shows them again.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HotKeysTest extends GameTestBase{
	@Test
	void debugOverlayIntroReplayAndQuitOnTheMenu(){
		start();
		toMenu();
		press(112);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(text().contains(":640:480"),"the debug overlay");
		press(112);
		assertFalse(text().contains(":640:480"));
		press(120);
		assertTrue(app.m_FirstLoad<10,"F9 replays the intro");
		toMenu();
		bb_input.g_KeyEvent(BACK,1);
		// Escape on the menu ends the run by a RuntimeException thrown from the frame. The key is
		// released afterwards so no later frame sees it held.
		RuntimeException end=assertThrows(RuntimeException.class,()->frames(1));
		bb_input.g_KeyEvent(BACK,0);
		assertEquals("",end.getMessage(),"Escape on the menu ends the program");
	}
	boolean pauseButtonDrawn(){
		for(int n=0;n<=app.m_sprtup-15;n+=15){
			// The pause button is found as image 97 drawn at (16,16). Slots 1 and 2 of each
			// 15-float queue entry hold its x and y.
			if(app.m_sprt[n]==97.0f && app.m_sprt[n+1]==16.0f && app.m_sprt[n+2]==16.0f){
				return true;
			}
		}
		return false;
	}
	@Test
	void screenshotModeHidesTheInGameButtons(){
		start();
		toMenu();
		play(1);
		frames(5);
		assertTrue(pauseButtonDrawn());
		press(113);
		assertEquals(1,app.m_ScreenshotMode);
		assertFalse(pauseButtonDrawn());
		press(113);
		assertTrue(pauseButtonDrawn());
	}
}
