/*
 * Wins level 1 and then loses it, checking the banners and what the return to the menu saves. For
 * level 1, m_High holds the best ten from index 0, the last ten from 5000 and the stats from
 * 10000. Stats slot 8 turns -1 on completion and stays there.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ResultsTest extends GameTestBase{
	void backToMenu(){
		// Waits for menu mode with m_Ending back at 0, so the end banner has finished.
		for(int i=0;i<300 && (app.m_GameMode!=1 || app.m_Ending>0);i++){
			frames(1);
		}
		assertEquals(1,app.m_GameMode);
	}
	@Test
	void aCompletedLevelIsSavedAndOpensTheNext(){
		start();
		toMenu();
		play(1);
		autopilot(true);
		frames(10);
		assertTrue(text().contains("LevelComplete"),text());
		assertTrue(text().contains("NewHighscore1st!"),text());
		int won=app.m_Score;
		backToMenu();
		assertEquals(won,app.m_High[0],"best");
		assertEquals(won,app.m_High[5000],"last");
		assertEquals(10,app.m_High[10000],"spikes passed");
		assertEquals(-1,app.m_High[10008],"completed");
		// The completion opens level 2 and moves the cursor onto it. Level 3 stays shut, so UP
		// cannot pass index 1.
		assertEquals(1,app.m_MenuSelect,"the cursor moves on");
		press(DOWN);
		press(UP);
		assertEquals(1,app.m_MenuSelect,"the next level is open");
		press(UP);
		assertEquals(1,app.m_MenuSelect,"the one after it is not");
		press(DOWN);
		play(1);
		autopilot(false);
		frames(10);
		assertTrue(text().contains("GAMEOVER"),text());
		int lost=app.m_Score;
		assertTrue(lost>0 && lost!=won);
		// Either run enters the top ten, and the lost run ranks first only if it beat the win.
		assertTrue(text().contains(lost>won ? "NewHighscore1st!" : "NewHighscore2nd"),text());
		backToMenu();
		// The best list is sorted high to low, and the last list is newest first.
		assertArrayEquals(new int[]{Math.max(won,lost),Math.min(won,lost),0},new int[]{app.m_High[0],app.m_High[1],app.m_High[2]});
		assertArrayEquals(new int[]{lost,won,0},new int[]{app.m_High[5000],app.m_High[5001],app.m_High[5002]});
		assertEquals(-1,app.m_High[10008],"a completed level stays completed");
	}
}
