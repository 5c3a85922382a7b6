/*
 * Checks the two ways to open all 220 levels, each of which sets every fail slot to 3 and leaves
 * the cursor on level 1. One is the left/right key sequence, which a wrong key resets through
 * m_CheatUnlock. The other is clicking levels 37, 17, 16 and 50 in turn, dragging the list so each
 * one is on screen.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UnlockTest extends GameTestBase{
	void assertAllOpen(boolean open){
		for(int n=0;n<220;n++){
			assertEquals(open ? 3 : 0,app.m_High[10000+n*10+8],"level "+(n+1));
		}
	}
	@Test
	void theKeySequenceOpensEveryLevelAndAWrongKeyStartsItAgain(){
		start();
		toMenu();
		press(LEFT);
		press(LEFT);
		press(LEFT);
		// After three correct keys the menu shows the progress count 3.
		assertTrue(text().contains(" 3 "),"the progress shows");
		press(LEFT);
		assertEquals(0,app.m_CheatUnlock,"a wrong key");
		assertAllOpen(false);
		unlockAll();
		assertAllOpen(true);
		press(UP);
		assertEquals(1,app.m_MenuSelect);
	}
	// Drags the list until level n (0-based) sits in the middle band of the screen.
	void scrollTo(int level){
		for(int i=0;i<20;i++){
			float y=levelAt(level)[1];
			if(y>120 && y<360){
				return;
			}
			// Each drag covers half the distance to the screen middle at 240, capped at 100 pixels
			// either way. A level at y 600 gives a step of -100, and the aim then moves twice
			// that.
			float step=Math.max(-100.0f,Math.min(100.0f,(240.0f-y)/2.0f));
			bb_input.g_MouseEvent(620,240,1);
			frames(1);
			bb_input.g_MouseEvent(620,240+step,1);
			frames(1);
			bb_input.g_MouseEvent(620,240+step,0);
			// The 40 frames let the list settle before levelAt is read again.
			frames(40);
		}
		fail("level "+level+" not reached");
	}
	@Test
	void tappingLevels37_17_16And50OpensEveryLevel(){
		start();
		toMenu();
		for(int level : new int[]{37,17,16,50}){
			// levelAt takes 0-based indices, so level 37 is index 36.
			scrollTo(level-1);
			float[] at=levelAt(level-1);
			click(at[0],at[1]);
		}
		assertAllOpen(true);
		assertEquals(0,app.m_MenuSelect);
	}
}
