/*
 * Pauses level 1 with Escape and later with the button at (16,16). Arrow keys tune the pause trail
 * while no row is picked. The test then walks the rows: resume, options (whose Back returns to the
 * pause menu) and end game.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PauseTest extends GameTestBase{
	void hold(int key,int count){
		bb_input.g_KeyEvent(key,1);
		frames(count);
		bb_input.g_KeyEvent(key,0);
		frames(1);
	}
	@Test
	void thePauseMenuResumesOpensOptionsAndEndsTheGame(){
		start();
		toMenu();
		play(1);
		frames(10);
		press(BACK);
		assertEquals(1,app.m_Paused);
		frames(20);
		float pulse=app.m_PausePulse;
		hold(RIGHT,8);
		assertEquals(pulse+2.0f,app.m_PausePulse,0.01f,"right speeds the trail");
		float wave=app.m_PauseWave;
		hold(UP,5);
		assertEquals(wave-5.0f,app.m_PauseWave,0.01f,"up narrows it");
		// m_PausedMenu at -1 means no row is picked, which is when the arrows steer the trail
		// instead of the cursor.
		assertEquals(-1,app.m_PausedMenu);
		press(DOWN);
		assertEquals(0,app.m_PausedMenu);
		press(FIRE);
		frames(20);
		assertEquals(0,app.m_Paused,"resumed");
		assertEquals(0,app.m_EndofGame);
		click(16,16);
		assertEquals(1,app.m_Paused,"the pause button");
		frames(20);
		press(DOWN);
		press(FIRE);
		assertEquals(1,app.m_OptionsOn);
		frames(32);
		press(BACK);
		assertEquals(0,app.m_OptionsOn);
		frames(32);
		assertEquals(1,app.m_Paused);
		press(UP);
		press(UP);
		press(FIRE);
		assertEquals(1,app.m_EndofGame,"ends the game");
		assertEquals(0,app.m_Paused);
	}
}
