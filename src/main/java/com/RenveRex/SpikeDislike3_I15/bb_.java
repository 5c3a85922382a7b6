package com.RenveRex.SpikeDislike3_I15;

// The game's own module: the build's constants, the globals that c_MyApp shares, and the start
// that creates the app. This is the desktop build: no console, no on-screen pad, no tilt, no
// score posting and no free-edition limit.
class bb_{
	// The logical screen; p_OnRender recomputes it from the device size every frame.
	static float g_jscrw=640.0f;
	static float g_jscrh=480.0f;
	static float g_rawscrw=640.0f;
	static float g_rawscrh=480.0f;
	static float g_overscan=.0f;
	/**
	 * Number of levels; the menu lays them out counting down from here, and levelAt in the tests
	 * reads it too.
	 */
	static int g_MaxGamesB=220;
	static int g_UseHDImages=0;
	/**
	 * F1 flips this while playing; at 1 an overlay shows the screen size, as ":640:480".
	 */
	static int g_DebugMode=0;
	static int g_isOuya=0;
	static int g_isFree=0;
	/**
	 * The options row sets it, and it is saved with the settings.
	 */
	static int g_iCadeControls=0;
	static int g_AccelerometerControls=0;
	static int g_OnScreenControls=0;
	static int g_HasGameCenter=0;
	static int g_HasMusicStream=1;
	// The start-up housecall is sent when this is 1; its reply sets g_J_On_Able.
	static int g_J_On_Allow=1;
	/**
	 * Stays 0 when the housecall fails; 1 turns the credits light green.
	 */
	static int g_J_On_Able=0;
	/**
	 * Sent in the housecall as gameID=3.
	 */
	static int g_GameNum=3;
	// Two entries a world: p_Menu shows entry floor(level/10)*2 as the heading of each block of
	// ten levels; the odd entries are not read.
	static String[] g_MenuSet=new String[]{"World 1","","World 2","","World 3","","World 4","","World 5","","World 6","","World 7","","World 8","","World 9","","World 10","","World 11","","World 12","","World 13","","World 14","","World 15","","World 16","","World 17","","World 18","","World 19","","World 20","","World 21","","World 22",""};
	/**
	 * Scrolled in the credits and shown on the scoreboard.
	 */
	static String[] g_CreditText=new String[]{"Design, code and art","by the game's developers","","Desktop build","Thanks for playing!",""};
	static String g_isFlagged="desktop";
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
