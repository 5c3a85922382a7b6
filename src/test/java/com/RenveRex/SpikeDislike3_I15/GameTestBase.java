package com.RenveRex.SpikeDislike3_I15;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;

// Drives the real game headless, as the program joins itself: bb_host starts bb_.bbMain() and
// runs p_OnCreate, then each frame p_OnUpdate and p_OnRender; input goes in through the same
// bb_input entry points that the window's listeners use. Each test class runs in its own JVM.
abstract class GameTestBase{
	/**
	 * These match the AWT key codes: the arrows are 37 to 40, Z is fire, Escape is back.
	 */
	static final int UP=38,DOWN=40,LEFT=37,RIGHT=39,FIRE=90,BACK=27;
	@TempDir
	Path dir;
	c_MyApp app;

	c_MyApp start(){
		// Must be set before g_Start, which loads the save; each test gets its own folder.
		System.setProperty("game.save",dir.resolve("state.txt").toString());
		// A second call restarts the game on the same save file, which the tests use as a restart.
		bb_host.g_Start(640,480);
		app=(c_MyApp)bb_host.g_app;
		return app;
	}
	void frames(int count){
		for(int i=0;i<count;i++){
			bb_host.g_Frame();
		}
	}
	void press(int key){
		// One frame down and one frame up is a single press; holding longer repeats.
		bb_input.g_KeyEvent(key,1);
		frames(1);
		bb_input.g_KeyEvent(key,0);
		frames(1);
	}
	void click(float x,float y){
		bb_input.g_MouseEvent(x,y,1);
		frames(1);
		bb_input.g_MouseEvent(x,y,0);
		frames(1);
	}
	// Runs the loader and the intro into the level menu.
	c_MyApp toMenu(){
		// Menu mode, loader done and the intro counter at 320; gives up after 1000 frames.
		for(int i=0;i<1000 && (app.m_GameMode!=1 || app.m_J_Loader!=0 || app.m_FirstLoad<320);i++){
			frames(1);
		}
		frames(2);
		assertTrue(app.m_GameMode==1 && app.m_FirstLoad>=320,"the intro ends in the level menu");
		return app;
	}
	// The words the last frame drew with the game's font, read back from its draw queue.
	String text(){
		StringBuilder t_s=new StringBuilder();
		// Each queued draw is 15 floats: image, x, y, and at offset 6 the frame, which for the
		// font is the character minus 32.
		for(int n=0;n<=app.m_sprtup-15;n+=15){
			if(app.m_sprt[n]==app.m_J_Font){
				t_s.append((char)(app.m_sprt[n+6]+32));
			}else if(t_s.length()>0 && t_s.charAt(t_s.length()-1)!=' '){
				t_s.append(' ');
			}
		}
		return t_s.toString();
	}
	// The left/right key sequence on the menu that opens every level.
	void unlockAll(){
		for(int key : new int[]{LEFT,LEFT,LEFT,RIGHT,RIGHT,RIGHT,RIGHT,RIGHT,LEFT,LEFT,LEFT,LEFT,RIGHT,RIGHT,RIGHT,RIGHT,RIGHT}){
			press(key);
		}
	}
	// Moves the menu cursor up to the level (1-based) and plays it.
	void play(int level){
		while(app.m_MenuSelect<level-1){
			press(UP);
		}
		press(FIRE);
		for(int i=0;i<100 && app.m_GameMode!=10;i++){
			frames(1);
		}
	}
	// Where p_Menu draws the hit box of level n (0-based) this frame.
	float[] levelAt(int level){
		// Column step is a seventh of the width: 640/7 gives 91.
		int r=(int)(bb_.g_jscrw/7.0f);
		int x=r;
		int y=0;
		for(int n=bb_.g_MaxGamesB-1;n>level;n--){
			y+=24;
			x-=r;
			// At each edge of a block of five the step reverses and 32 pixels of gap are added.
			if(n%5==4){r=-r;y+=32;x-=r*2;}
			if(n%5==0){y+=32;}
		}
		return new float[]{x,y+app.m_MenuScroll+18.0f};
	}
	// Plays the level to its end: ends the intro, then holds the forward key, when careful only
	// while the ball can keep moving for the next 12 frames clear of every spike.
	void autopilot(boolean careful){
		for(int i=0;i<4000 && app.m_GameMode==10 && app.m_EndofGame==0;i++){
			// During the intro (m_Started below 120) forward is pressed only at 60 with m_kdis 0,
			// which starts the level.
			boolean t_go=app.m_Started<120 ? app.m_Started==60 && app.m_kdis==0 : !careful || clear();
			bb_input.g_KeyEvent(RIGHT,t_go ? 1 : 0);
			frames(1);
		}
		bb_input.g_KeyEvent(RIGHT,0);
	}
	boolean clear(){
		// Steps the bounce 12 frames ahead: height drops by the speed, gravity adds to it up to
		// the bounce speed, the floor turns it upward.
		float h=app.m_plr[2],v=app.m_plr[24];
		for(int k=1;k<=12;k++){
			h-=v;
			v=Math.min(v+app.m_Speed_Gravity,app.m_Speed_Bounce);
			if(h<0){h=0;v=-app.m_Speed_Bounce;}
			// 100 spikes of 10 floats, x at 1 and height at 2; one within 40 of the ball blocks.
			for(int i=0;i<1000;i+=10){
				if(Math.abs(app.m_grid[i+1]-(app.m_plr[1]+k*app.m_Speed_Move))<40 && Math.abs(h-app.m_grid[i+2])<40){
					return false;
				}
			}
		}
		return true;
	}
}
