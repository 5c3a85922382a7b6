/*
 * Opens every level and checks that the unlock milestones award badges 24 to 28 with a notice
 * each. It then checks that every notice slot runs down to 0 and no badge is given a second time.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BadgesTest extends GameTestBase{
	@Test
	void milestonesAwardEachBadgeOnceWithANotice(){
		start();
		toMenu();
		assertFalse(app.m_Badge[24]);
		unlockAll();
		frames(10);
		// Slot s holds badge 24+s, so the five unlock badges fill slots 0 to 4 in order and slot 5
		// stays empty.
		for(int slot=0;slot<5;slot++){
			assertTrue(app.m_Badge[24+slot]);
			assertEquals(24+slot,app.m_BadgeGet[slot]);
			assertTrue(app.m_BadgeTick[slot]>0);
		}
		assertEquals(0,app.m_BadgeTick[5]);
		assertTrue(text().contains("Unlock10") && text().contains("Unlock150"),text());
		frames(250);
		for(int slot=0;slot<13;slot++){
			assertEquals(0,app.m_BadgeTick[slot],"the notices slide away and are not given again");
		}
		assertFalse(text().contains("Unlock10"));
	}
}
