/*
 * Calls the game's rule methods directly on a freshly started app, with fields set by hand. It
 * checks p_DidIWin for each level style, p_GameOver's banner, and p_SaveData's score lists and
 * stats. It also checks p_rstr and p_MyNth, the one-pass sort in p_DoMisc, and the menu scroll
 * that brings any selected level to the same band.
 */
package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The rules that the game's screens and play rest on, run on the game as its start creates it.
class RulesTest extends GameTestBase{
	/**
	 * Forty frames run the loader to its end, so the images and sounds are in place before any
	 * rule method draws.
	 */
	@BeforeEach
	void game(){
		start();
		frames(40);
	}
	// A level that every style but 4 and 5 passes: the goal spike reached, no target left.
	void level(int style){
		app.m_LevelStyle=style;
		app.m_GoalAt=10;
		app.m_plr[20]=10.0f;
		app.m_GoalTarget=0;
		app.m_Score=0;
		app.m_BestSCombo=0;
		app.m_plr[56]=0.0f;
		app.m_SheepWon=0;
	}
	/**
	 * p_DidIWin sets m_Complete and m_Failed as opposites. won() checks that they are opposites
	 * and reports m_Complete.
	 */
	boolean won(){
		app.p_DidIWin();
		assertEquals(1-app.m_Complete,app.m_Failed);
		return app.m_Complete==1;
	}
	@Test
	void didIWinForEachLevelStyle(){
		// Expected results per style. Styles 4 and 5 never win here. Styles 2, 6 and 11 win short
		// of the goal spike. Styles 1, 2, 11 and 14 lose with a target left. Style 14 still loses
		// when score, super combo and m_plr[56] all meet a target of 3. Only style 7 loses behind
		// the sheep.
		for(int style=1;style<=16;style++){
			level(style);
			assertEquals(style!=4 && style!=5,won(),"style "+style);
			level(style);
			app.m_plr[20]=9.0f;
			assertEquals(style==2 || style==6 || style==11,won(),"style "+style+" short of the goal spike");
			level(style);
			app.m_GoalTarget=1;
			assertEquals(style!=1 && style!=2 && style!=11 && style!=14 && style!=4 && style!=5,won(),"style "+style+" with a target left");
			level(style);
			app.m_GoalTarget=3;
			app.m_BestSCombo=3;
			app.m_Score=3;
			app.m_plr[56]=3.0f;
			assertEquals(style!=14 && style!=4 && style!=5,won(),"style "+style+" with its target met");
			level(style);
			app.m_SheepWon=1;
			assertEquals(style!=7 && style!=4 && style!=5,won(),"style "+style+" behind the sheep");
		}
		// Badges 5 and 6 are set as side effects of p_DidIWin in the loop above.
		assertTrue(app.m_Badge[5] && app.m_Badge[6],"the exact score and the sheep race give badges");
	}
	/**
	 * Sets m_Ending to 30 and calls p_CLS2D before p_GameOver. text() then reads back the banner
	 * that this call draws.
	 */
	String banner(int style){
		app.m_Ending=30;
		app.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		app.p_GameOver();
		return text();
	}
	@Test
	void theBannerFollowsTheStyleAndTheResult(){
		level(7);
		assertTrue(banner(7).contains("YouWon!"));
		app.m_SheepWon=1;
		assertTrue(banner(7).contains("YouLost"));
		level(3);
		assertTrue(banner(3).contains("LevelComplete"));
		level(2);
		// Style 2's banner depends on the score against the target. A score of 0 against a target
		// of 0 is perfect, and a score of 4 shows "4Over!".
		assertTrue(banner(2).contains("PerfectScore!"));
		app.m_Score=4;
		assertTrue(banner(2).contains("4Over!"));
		app.m_plr[20]=9.0f;
		assertTrue(banner(2).contains("GAMEOVER"),"short of the goal spike");
		level(12);
		app.m_plr[20]=9.0f;
		assertTrue(banner(12).contains("GAMEOVER"));
	}
	@Test
	void saveDataKeepsTheTopTenTheLastTenAndTheStats(){
		// Level 1 starts with a best ten of 90 down to 5 and a last ten of 1 to 10. A failed run
		// scoring 80 with 9 spikes is then saved.
		int[] best={90,80,70,60,50,40,30,20,10,5};
		for(int n=0;n<10;n++){
			app.m_High[n]=best[n];
			app.m_High[5000+n]=n+1;
		}
		level(3);
		app.m_GameType=1;
		app.m_MenuSelect=0;
		app.m_Score=80;
		app.m_plr[20]=9.0f;
		app.m_BestCombo=4;
		app.m_BestSCombo=2;
		app.p_SaveData();
		assertArrayEquals(new int[]{90,80,80,70,60,50,40,30,20,10},java.util.Arrays.copyOfRange(app.m_High,0,10),"a tie takes the first equal slot");
		assertArrayEquals(new int[]{80,1,2,3,4,5,6,7,8,9},java.util.Arrays.copyOfRange(app.m_High,5000,5010),"the last ten shift");
		// Stats slots 0, 2 and 3 get the spikes passed (9), the best combo (4) and the best super
		// combo (2). Slot 7 keeps a running total of spikes.
		assertArrayEquals(new int[]{9,0,4,2},java.util.Arrays.copyOfRange(app.m_High,10000,10004));
		assertEquals(9,app.m_High[10007]);
		assertEquals(1,app.m_High[10008],"a fail counts");
		assertEquals(0,app.m_MenuSelect);
		app.m_Score=1;
		app.m_BestCombo=1;
		app.p_SaveData();
		app.p_SaveData();
		app.p_SaveData();
		// After the first save the tenth best is 10, so a score of 1 is dropped.
		assertEquals(10,app.m_High[9],"a score below the ten is not kept");
		assertEquals(3,app.m_High[10008],"fails count up to 3");
		assertEquals(4,app.m_High[10002],"the best combo stays");
		// The total is 9 from the first save plus 9 from each of the three later saves: 9+27=36.
		assertEquals(36,app.m_High[10007],"spikes add up");
		app.m_plr[20]=10.0f;
		app.p_SaveData();
		assertEquals(-1,app.m_High[10008],"a completed level");
		assertEquals(1,app.m_MenuSelect,"the cursor moves on");
		assertEquals(1,app.m_Set[4]);
		app.m_plr[20]=0.0f;
		app.p_SaveData();
		assertEquals(-1,app.m_High[10008],"stays completed");
		app.m_GameType=10;
		app.m_MenuSelect=9;
		app.m_plr[20]=10.0f;
		app.p_SaveData();
		// Game type 10 is the last of the first ten levels. Its completion marks slot 10098
		// (10000+9*10+8) but leaves the cursor at index 9.
		assertEquals(9,app.m_MenuSelect,"not past the last level of a world");
		assertEquals(-1,app.m_High[10098]);
	}
	@Test
	void paddedNumbersAndRanks(){
		// p_rstr pads on the left with the given character up to the width, and keeps only the
		// rightmost characters when the number is longer: 12345 at width 3 gives "345".
		assertEquals("007",app.p_rstr(7,3,"0"));
		assertEquals("345",app.p_rstr(12345,3,"0"));
		assertEquals("      85",app.p_rstr(85,8," "));
		int[] best={90,80,70,60,50,40,30,20,10,5};
		for(int n=0;n<10;n++){
			app.m_High[20+n]=best[n];
		}
		// Game type 3 reads its best ten from m_High[20..29], at (type-1)*10.
		app.m_GameType=3;
		app.m_Score=95;
		assertEquals("1st!",app.p_MyNth());
		app.m_Score=70;
		assertEquals("3rd",app.p_MyNth());
		// p_MyNth also leaves the rank in m_n. A score of 70 ties the third entry and ranks 3rd, 5
		// ties the tenth, and 4 misses the list, leaving m_n at 0.
		assertEquals(3,app.m_n);
		app.m_Score=5;
		assertEquals("10th",app.p_MyNth());
		app.m_Score=4;
		assertEquals("",app.p_MyNth());
		assertEquals(0,app.m_n,"no rank, no banner");
	}
	// Each p_DoMisc call runs one sorting pass: world 21 sorts on depth, the others on y. The
	// pieces are of a kind that the layer drawn does not hold, so none of them moves.
	float[] sortMisc(int world,int slot,int layer){
		app.m_WorldGfx=world;
		app.p_ResetMisc(5);
		for(int n=0;n<=5;n++){
			// Each piece takes 10 floats. Its sort slot gets falling values from 0.9 to 0.4, and
			// slot 9 gets the layer. Six passes over six pieces leave the values rising.
			app.m_Misc[n*10+slot]=0.9f-n*0.1f;
			app.m_Misc[n*10+9]=layer;
		}
		for(int n=0;n<=5;n++){
			app.p_DoMisc(0.0f,0.0f,layer==1 ? 1 : 0);
		}
		float[] t_got=new float[6];
		for(int n=0;n<=5;n++){
			t_got[n]=app.m_Misc[n*10+slot];
		}
		return t_got;
	}
	@Test
	void miscPiecesTakeTheNewCountAndSortToTheLast(){
		java.util.Arrays.fill(app.m_Misc,0.0f);
		app.p_ResetStars(20);
		app.p_ResetMisc(30);
		// With the array zeroed first, slot 309 (piece 30's slot 9) can only have been set by
		// p_ResetMisc(30). This shows that it places pieces 0 to 30.
		assertEquals(1.0f,app.m_Misc[309],"the 31st piece is placed");
		float[] sorted={0.4f,0.5f,0.6f,0.7f,0.8f,0.9f};
		assertArrayEquals(sorted,sortMisc(21,3,1),0.001f,"world 21 by depth factor");
		assertArrayEquals(sorted,sortMisc(1,2,2),0.001f,"others by y");
	}
	// Where the menu draws the selected level's disc this frame.
	float selectedY(){
		for(int n=0;n<=app.m_sprtup-15;n+=15){
			// Image 95 drawn with frame 1 marks the selected level, and slot 2 of its entry is the
			// y.
			if(app.m_sprt[n]==95.0f && app.m_sprt[n+6]==1.0f){
				return app.m_sprt[n+2];
			}
		}
		return Float.NaN;
	}
	@Test
	void theMenuScrollsEverySelectedLevelToTheSamePlace(){
		toMenu();
		unlockAll();
		// Levels 4, 5 and 9 straddle the five-level steps where levelAt turns a row. 219 is the
		// last level, and the final 0 checks the way back down.
		int[] levels={0,4,5,9,107,219,0};
		for(int level : levels){
			while(app.m_MenuSelect!=level){
				press(app.m_MenuSelect<level ? UP : DOWN);
			}
			// 150 frames let the scroll reach its aim. The band is 0.65*480 = 312, less 88 to less
			// 24, which gives y from 224 to 288.
			frames(150);
			float y=selectedY();
			assertTrue(y>=0.65f*480-88 && y<=0.65f*480-24,"level "+(level+1)+" at "+y);
		}
	}
}
