/*
 * Saves after opening every level and changing one option, then checks that a restart reads back
 * settings, badges and scores. Each block of the '|'-separated file is checked on its own. A wrong
 * checksum, or a file cut short, resets only the blocks it affects.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class SaveStateTest extends GameTestBase{
	Path save(){
		return dir.resolve("state.txt");
	}
	// Opens every level (which wins badges), then turns parallax off in the options, whose Back saves.
	void savedGame() throws Exception{
		start();
		toMenu();
		unlockAll();
		// Opening levels alone writes nothing, so the file seen next comes from the options Back.
		assertFalse(Files.exists(save()));
		press(66);
		frames(32);
		press(DOWN);
		press(DOWN);
		press(FIRE);
		press(BACK);
		assertTrue(Files.readString(save()).startsWith("0|0|0|0|0|1|0|1|"),"Options Back saves");
		frames(32);
	}
	@Test
	void settingsBadgesAndScoresSurviveARestart() throws Exception{
		savedGame();
		play(1);
		autopilot(false);
		for(int i=0;i<200 && app.m_GameMode!=1;i++){
			frames(1);
		}
		int score=app.m_High[0];
		assertTrue(score>0);
		start();
		// start() builds a new app that loads the file. m_Set[7] is the row cycled in savedGame().
		assertEquals(1,app.m_Set[7]);
		assertTrue(app.m_Badge[24] && app.m_Badge[28]);
		assertEquals(score,app.m_High[0],"the return to the menu saves");
		assertEquals(3,app.m_High[10000+219*10+8]);
	}
	@Test
	void aBlockWithAWrongChecksumIsResetAlone() throws Exception{
		savedGame();
		String good=Files.readString(save());
		// Settings are bits 0-25, badges 26-34, then 31 bits a game.
		int[] checksums={25,34,35+5*31+30};
		for(int block=0;block<3;block++){
			String[] bits=good.split("\\|",-1);
			bits[checksums[block]]=String.valueOf(Integer.parseInt(bits[checksums[block]])+1);
			Files.writeString(save(),String.join("|",bits));
			start();
			assertEquals(block==0 ? 0 : 1,app.m_Set[7],"settings");
			assertEquals(block!=1,app.m_Badge[24],"badges");
			// m_High[10058] is stats slot 8 of game index 5 (10000+5*10+8). It falls to 0 only
			// when that game's own block is rejected.
			assertEquals(block==2 ? 0 : 3,app.m_High[10058],"game 6");
			assertEquals(3,app.m_High[10048],"game 5");
			assertEquals(3,app.m_High[10068],"game 7");
		}
		// Cut 25 values into game 1's block: game 0 loads, game 1 and on keep their defaults.
		Files.writeString(save(),String.join("|",java.util.Arrays.copyOf(good.split("\\|",-1),35+31+25)));
		start();
		assertEquals(3,app.m_High[10008]);
		assertEquals(0,app.m_High[10018]);
	}
}
