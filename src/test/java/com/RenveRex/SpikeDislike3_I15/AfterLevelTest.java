/*
 * Plays level 1 with the quick-retry option on and walks the after-level prompt. fail() lets the
 * autopilot play carelessly until Retry and Menu show. RIGHT then retries, UP skips once three
 * fails are counted, and LEFT goes back to the menu.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AfterLevelTest extends GameTestBase{
	void fail(){
		autopilot(false);
		frames(40);
		assertTrue(text().contains("Retry") && text().contains("Menu"),text());
	}
	@Test
	void quickRetryOffersRetryMenuAndAfterThreeFailsSkip(){
		start();
		toMenu();
		// Key 66 opens the options. The 32 frames let the panel slide in, and four DOWN presses
		// reach the row held in m_Set[3].
		press(66);
		frames(32);
		for(int i=0;i<4;i++){
			press(DOWN);
		}
		press(FIRE);
		assertEquals(1,app.m_Set[3]);
		press(BACK);
		frames(40);
		play(1);
		fail();
		assertFalse(text().contains("Skip"));
		press(RIGHT);
		assertEquals(0,app.m_EndofGame,"Retry");
		// The autopilot waits while m_Started is below 120 for the intro, so 120 here means the
		// retry skipped the intro.
		assertEquals(120,app.m_Started,"a retry starts at once");
		fail();
		press(RIGHT);
		fail();
		// m_High[10000+level*10+8] counts the fails of a 0-based level, so level 1's count sits at
		// 10008.
		assertEquals(3,app.m_High[10008],"three fails");
		assertTrue(text().contains("Skip"));
		press(UP);
		assertEquals(2,app.m_GameType,"Skip plays the next level");
		assertEquals(1,app.m_MenuSelect);
		fail();
		press(LEFT);
		for(int i=0;i<100 && app.m_GameMode!=1;i++){
			frames(1);
		}
		assertEquals(1,app.m_GameMode,"Menu");
	}
}
