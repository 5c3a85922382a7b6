/*
 * Opens the credits with a click on the logo at (96,448). It then closes them three ways: a click
 * elsewhere, the fire key and Escape. After each close the game is still on the level menu.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CreditsTest extends GameTestBase{
	void open(){
		frames(40);
		click(96,448);
		assertEquals(1,app.m_CreditsOn,"a click on the logo opens it");
		frames(30);
	}
	@Test
	void opensFromTheMenuAndClosesByClickKeyOrEscape(){
		start();
		toMenu();
		open();
		// m_CreditsIn stands at 30 once open() has run its frames, and it is back at 0 within 40
		// frames of a close.
		assertEquals(30,app.m_CreditsIn);
		String shown=text();
		// text() joins neighbouring glyphs with no gap, so the screen's width and height show as
		// 640480.
		assertTrue(shown.contains(" 640480"),"the screen figures: "+shown);
		assertTrue(shown.contains("Desktopbuild") || shown.contains("Thanksforplaying!"),"the credits scroll");
		click(300,200);
		assertEquals(0,app.m_CreditsOn);
		assertEquals(0,app.m_MenuSelect);
		open();
		press(FIRE);
		assertEquals(0,app.m_CreditsOn);
		assertEquals(1,app.m_GameMode,"the fire key does not start a level");
		open();
		press(BACK);
		assertEquals(0,app.m_CreditsOn);
		frames(40);
		assertEquals(0,app.m_CreditsIn);
		assertEquals(1,app.m_GameMode);
	}
}
