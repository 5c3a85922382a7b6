/*
 * Suspending mid-level pauses the game, drops the update rate to 5 and writes the save file.
 * Resuming restores the rate to 60 but leaves the game paused in play mode.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class SuspendTest extends GameTestBase{
	@Test
	void losingFocusPausesAndSavesAndComingBackStaysPaused(){
		start();
		toMenu();
		play(1);
		frames(10);
		// No save file exists before the suspend, so the file found afterwards was written by
		// g_Suspend(true).
		assertFalse(Files.exists(dir.resolve("state.txt")));
		bb_host.g_Suspend(true);
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_app.g_updateRate);
		assertTrue(Files.exists(dir.resolve("state.txt")),"saved");
		frames(5);
		bb_host.g_Suspend(false);
		assertEquals(60,bb_app.g_updateRate);
		frames(5);
		assertEquals(1,app.m_Paused,"still paused");
		assertEquals(10,app.m_GameMode);
	}
}
