/*
 * Checks the options panel. UP, DOWN or a click picks a row, and FIRE or a second click cycles
 * that row's m_Set entry. Back closes the panel and writes the save file, and the cog at the top
 * left opens it again. Locking all levels takes three FIRE presses, each changing the row's label.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class OptionsTest extends GameTestBase{
	void openByKey(){
		press(66);
		frames(32);
		assertEquals(1,app.m_OptionsOn);
	}
	@Test
	void rowsCycleByKeyOrClickAndBackSaves() throws Exception{
		start();
		toMenu();
		openByKey();
		press(DOWN);
		press(FIRE);
		// The sound mode in m_Set[5] takes four values. One FIRE takes it to 2, and later two more
		// take it to 3 and then back round to 0.
		assertEquals(2,app.m_Set[5]);
		assertTrue(text().contains("JustSFX"));
		click(150,310);
		assertEquals(2,app.m_OptionsSelect,"a click picks a row");
		assertEquals(0,app.m_Set[7]);
		click(150,310);
		assertEquals(1,app.m_Set[7],"a second click cycles it");
		press(UP);
		press(FIRE);
		press(FIRE);
		assertEquals(0,app.m_Set[5],"sound mode wraps after four");
		press(BACK);
		assertEquals(0,app.m_OptionsOn);
		// The save file starts with the m_Set values joined by '|'. The eighth value is m_Set[7],
		// which the clicks cycled to 1.
		assertTrue(Files.readString(dir.resolve("state.txt")).startsWith("0|0|0|0|0|0|0|1|"),"closing saves");
		frames(40);
		click(20,20);
		assertEquals(1,app.m_OptionsOn,"the cog opens it");
		frames(32);
		// The Back row is hit at (100,96).
		click(100,96);
		assertEquals(0,app.m_OptionsOn,"Back closes it");
	}
	@Test
	void lockAllLevelsTakesThreeConfirmations(){
		start();
		toMenu();
		unlockAll();
		play(2);
		autopilot(false);
		for(int i=0;i<300 && app.m_GameMode!=1;i++){
			frames(1);
		}
		assertTrue(app.m_Set[4]>0);
		frames(40);
		openByKey();
		for(int i=0;i<6;i++){
			press(DOWN);
		}
		// The labels are checked as text() returns them, with no spaces.
		String[] labels={"AREYOUSURE?","REALLY?","LevelsLocked"};
		for(int i=0;i<3;i++){
			// 10000+219*10+8 is the fail slot of the last level. unlockAll set it to 3, and it
			// holds until the third FIRE.
			assertEquals(3,app.m_High[10000+219*10+8],"still open before the last confirmation");
			press(FIRE);
			assertTrue(text().contains(labels[i]),labels[i]);
		}
		for(int n=0;n<220;n++){
			assertEquals(0,app.m_High[10000+n*10+8]);
		}
		assertEquals(0,app.m_MenuSelect);
		press(FIRE);
		frames(1);
		assertEquals(3,app.m_Set[15],"it stays locked");
		press(BACK);
		start();
		assertEquals(0,app.m_MenuSelect,"the cursor on the one open level after a restart");
	}
}
