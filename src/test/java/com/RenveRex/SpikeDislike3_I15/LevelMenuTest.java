/*
 * Checks movement on the level menu. Keys and clicks stay within the open levels, a held key
 * repeats, one click selects and a second plays. A mouse drag moves the scroll aim by twice its
 * length without changing the selection.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LevelMenuTest extends GameTestBase{
	@Test
	void keysAndClicksMoveWithinTheOpenLevels(){
		start();
		toMenu();
		press(UP);
		assertEquals(0,app.m_MenuSelect,"only the first level is open");
		float[] locked=levelAt(1);
		click(locked[0],locked[1]);
		assertEquals(0,app.m_MenuSelect,"a locked level cannot be chosen");
		assertTrue(text().contains("Best") && text().contains("Last"));
		unlockAll();
		press(UP);
		press(UP);
		press(DOWN);
		assertEquals(1,app.m_MenuSelect);
		// Held for 80 frames, UP repeats, carrying the selection from index 1 to at least 6.
		bb_input.g_KeyEvent(UP,1);
		frames(80);
		bb_input.g_KeyEvent(UP,0);
		assertTrue(app.m_MenuSelect>=6,"a held key repeats");
		frames(60);
		// The 60 frames let the list settle, so levelAt gives the place where the disc is drawn.
		float[] at=levelAt(3);
		click(at[0],at[1]);
		assertEquals(3,app.m_MenuSelect,"a click selects");
		assertEquals(1,app.m_GameMode);
		frames(60);
		at=levelAt(3);
		click(at[0],at[1]);
		assertTrue(app.m_GameMode>=10,"a second click plays");
		// m_GameType is one more than the 0-based menu index, so index 3 plays as game type 4.
		assertEquals(4,app.m_GameType);
	}
	@Test
	void aDragScrollsTheList(){
		start();
		toMenu();
		float aim=app.m_MenuScrollAim;
		bb_input.g_MouseEvent(300,100,1);
		for(int y=110;y<=200;y+=10){
			frames(1);
			bb_input.g_MouseEvent(300,y,1);
		}
		frames(1);
		bb_input.g_MouseEvent(300,200,0);
		frames(1);
		// The drag runs from y 100 to y 200, which is 100 pixels, so the aim moves 200.
		assertEquals(aim+200.0f,app.m_MenuScrollAim,0.01f,"twice the drag");
		assertEquals(0,app.m_MenuSelect);
	}
}
