/*
 * Plays level 11, the first of the second block of ten. Choosing it enters mode 11, where
 * p_MiniLoader swaps in the block's images before mode 10 starts play with the level's table
 * values. The careful autopilot then clears the level. On level 135 it checks that a held LEFT
 * does not move the ball back.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayTest extends GameTestBase{
	@Test
	void aLevelInANewWorldLoadsItsArtThenPlaysToItsEnd(){
		start();
		toMenu();
		unlockAll();
		c_Image blocks=app.m_img[1];
		// Menu index 10 is level 11, the first level of the second block of ten.
		while(app.m_MenuSelect<10){
			press(UP);
		}
		press(FIRE);
		assertEquals(11,app.m_GameMode);
		assertTrue(app.m_MiniLoad>0,"p_MiniLoader loads world 2");
		frames(10);
		assertNotSame(blocks,app.m_img[1]);
		assertEquals(2,app.m_LastGfx);
		assertEquals(10,app.m_GameMode);
		assertEquals(3,app.m_LevelStyle,"the level's style, length and target come from the table");
		assertEquals(10,app.m_GoalAt);
		assertEquals(0,app.m_GoalTarget);
		assertEquals(1,app.m_CanBack,"world 2's rules");
		frames(30);
		float x=app.m_plr[1];
		float h=app.m_plr[2];
		frames(5);
		assertEquals(x,app.m_plr[1],"the ball waits for the start");
		assertNotEquals(h,app.m_plr[2],"and bounces");
		autopilot(true);
		assertEquals(10,app.m_EndofGame,"the level ends at its goal");
		// m_plr[20] counts the spikes passed, so reaching m_GoalAt of 10 ends the level.
		assertTrue(app.m_plr[20]>=10);
		assertTrue(app.m_Score>=10 && app.m_BestCombo>1);
		for(int i=0;i<300 && app.m_GameMode!=1;i++){
			frames(1);
		}
		play(135);
		// Runs the intro, pressing RIGHT only when m_Started is 60 and m_kdis is 0, as the
		// autopilot does. This puts the ball in play before LEFT is tried.
		for(int i=0;i<200 && (app.m_Started<120 || app.m_kdis!=0);i++){
			bb_input.g_KeyEvent(RIGHT,app.m_Started==60 && app.m_kdis==0 ? 1 : 0);
			frames(1);
		}
		bb_input.g_KeyEvent(RIGHT,0);
		x=app.m_plr[1];
		bb_input.g_KeyEvent(LEFT,1);
		frames(10);
		bb_input.g_KeyEvent(LEFT,0);
		assertTrue(app.m_plr[1]>x,"world 16 has no back move after world 2");
	}
}
