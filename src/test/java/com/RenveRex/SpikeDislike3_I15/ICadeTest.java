/*
 * Checks iCade letter input. Letters do nothing until the option on the eighth row is turned on
 * (seven DOWN presses from the top). Each letter pair then presses and releases one m_but button,
 * and the choice outlasts a restart.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ICadeTest extends GameTestBase{
	void type(char letter){
		bb_input.g_CharEvent(letter);
		frames(1);
	}
	@Test
	void typedLettersPressAndReleaseTheButtons(){
		start();
		toMenu();
		unlockAll();
		type('w');
		assertEquals(0,app.m_MenuSelect,"no iCade yet");
		press(66);
		frames(32);
		for(int i=0;i<7;i++){
			press(DOWN);
		}
		press(FIRE);
		assertEquals(1,bb_.g_iCadeControls,"the option turns it on");
		press(BACK);
		bb_host.g_Suspend(true);
		bb_host.g_Suspend(false);
		frames(40);
		type('w');
		frames(3);
		type('e');
		assertEquals(1,app.m_MenuSelect,"W holds up, E lets it go");
		frames(40);
		assertEquals(1,app.m_MenuSelect);
		// F9 replays the intro, during which the menu takes no input.
		press(120);
		// The first letter of each pair sets its button to 2, and the second, sent upper-case,
		// sets it back to 0. The buttons array gives the m_but index that each pair drives.
		String[] pairs={"we","xz","aq","dc","yt","uf","im","og","hr","jn","kp","lv"};
		int[] buttons={0,8,3,5,13,14,15,16,10,11,12,17};
		for(int i=0;i<pairs.length;i++){
			type(pairs[i].charAt(0));
			assertEquals(2,app.m_but[buttons[i]],pairs[i]);
			type(Character.toUpperCase(pairs[i].charAt(1)));
			assertEquals(0,app.m_but[buttons[i]],pairs[i]);
		}
		toMenu();
		type('h');
		type('r');
		assertTrue(app.m_GameMode>=10,"H and R press and release fire");
		// Suspending writes the save file. The start() after it builds a new app that reads the
		// iCade option back.
		bb_host.g_Suspend(true);
		start();
		assertEquals(1,bb_.g_iCadeControls,"the saved option after a restart");
	}
}
