/*
 * Opens the scoreboard with key 86 or a click at the top right, and reads its words back through
 * text(). A click or the fire key closes it without starting a level. m_Scoreboard stands at 1280
 * when open, turns negative while closing and is 0 once shut.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScoreboardTest extends GameTestBase{
	@Test
	void opensByKeyOrCornerAndClosesByClick(){
		start();
		toMenu();
		press(86);
		frames(40);
		assertEquals(1280,app.m_Scoreboard);
		String shown=text();
		for(String word : new String[]{"Best","Last","Passed","Combo","Super","Spikes","World1","Fails:0","Thanksforplaying!"}){
			assertTrue(shown.contains(word),word+" in "+shown);
		}
		click(300,300);
		assertTrue(app.m_Scoreboard<0,"a click closes it");
		frames(40);
		assertEquals(0,app.m_Scoreboard);
		click(600,20);
		assertTrue(app.m_Scoreboard>0,"a click at the top right corner opens it");
		frames(40);
		press(FIRE);
		assertTrue(app.m_Scoreboard<0,"a button closes it");
		assertEquals(1,app.m_GameMode);
	}
}
