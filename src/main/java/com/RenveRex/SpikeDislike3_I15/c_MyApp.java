/*
 * Runs a bouncing-ball side scroller together with its level menu, loading screens, overlays and
 * save data. The platform calls p_OnCreate once, then p_OnUpdate and p_OnRender each frame.
 * p_OnUpdate reads input, runs the screen chosen by m_GameMode (1 menu, 2 back to menu, 4 quit
 * prompt, 5 start prompt, 10 play, 11 level loading) and queues every draw as a 15-float record in
 * m_sprt; p_OnRender replays that queue scaled to the device. p_LoadGame_Ball builds a level from
 * the per-game tables filled in p_OnCreate, p_Game_Ball plays it frame by frame, and p_GameOver
 * scores the run through p_SaveData. Settings m_Set, badges m_Badge and scores m_High are written
 * by p_Save and read by p_Load as one "|"-separated string with checksums. Many methods use plain
 * fields such as m_n, m_m, m_b and m_x as loop counters, so check what a callee writes before
 * keeping one of them across a call.
 */
package com.RenveRex.SpikeDislike3_I15;

// The game: its state, settings, image, font and sound loading, music, high scores, badges, the
// menus and the play itself.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Step of the per-level asset loader p_MiniLoader; 0 means idle, and p_OnUpdate only calls
	 * p_LoadGame_Ball once this is back to 0.
	 */
	int m_MiniLoad=0;
	/**
	 * Variant of world 16's look, cycled 0, 1, 2 on each game started from the menu and forced to
	 * -1 for every other world; it picks world 16's background colour and the "b" or "c" suffix of
	 * its image files.
	 */
	int m_AltTheme=0;
	/**
	 * World graphics set whose images are currently loaded; p_Menu compares it with the chosen
	 * world to decide whether p_MiniLoader has to reload, and p_Loader uses it for the block and
	 * strip images.
	 */
	int m_LastGfx=0;
	/**
	 * World graphics set of the current screen, 0 on the menu; many drawing and physics branches
	 * in p_Game_Ball, p_DoStars, p_DoMisc and p_AddSpike switch on it.
	 */
	int m_WorldGfx=0;
	/**
	 * Progress through the two hidden unlock sequences in p_Menu: 1 to 3 for the tap order on
	 * level tiles, -1 to -17 for the key order.
	 */
	int m_CheatUnlock=0;
	/**
	 * Input kind used to start the last game: 2 pointer, 1 pad, 0 keyboard. p_Text shifts button
	 * glyphs by 16 frames when it is 0, and p_InGame dims the pause button unless it is 2.
	 */
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Highest star index in use; p_ResetStars and p_DoStars loop from 0 to this value inclusive,
	 * so 100 means 101 stars.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: [0] frame, [1] x, [2] y, [3] depth used both as parallax factor and
	 * alpha, [5] rotation, [6] spin added each frame.
	 */
	float[] m_Star=new float[5100];
	/**
	 * Intro timer read by p_FirstLoader; p_Menu keeps input locked while it is below 320 and only
	 * shows the bottom logo and its credits tap area once it passes 300.
	 */
	int m_FirstLoad=0;
	/**
	 * Zero-based index of the highlighted game; the level tables are one-based, so the game that
	 * starts is m_MenuSelect+1.
	 */
	int m_MenuSelect=0;
	/**
	 * Scroll target produced by p_FindSpot; m_MenuScroll eases toward it by a sixteenth of the gap
	 * each menu frame.
	 */
	float m_MenuScrollAim=.0f;
	float m_MenuScroll=.0f;
	/**
	 * Shared loop counter; most methods reuse it, including several called from inside loops over
	 * it.
	 */
	int m_n=0;
	int m_t=0;
	/**
	 * Level tables indexed by game number 1..500 and filled in p_OnCreate. This one holds the
	 * world graphics set each game uses.
	 */
	int[] m_UseGfx=new int[512];
	/**
	 * Spike number that counts as the goal of each game (0 for endless games); copied into
	 * m_GoalAt when the level loads.
	 */
	int[] m_SetLong=new int[512];
	/**
	 * Level style of each game (1 super combo, 2 exact score, 3 spike count, 6 endless, 7 sheep
	 * race and so on); copied into m_LevelStyle.
	 */
	int[] m_Setup=new int[512];
	/**
	 * Per-game target (super combo length, exact score, bounce count, hoops or collectables,
	 * depending on style); copied into m_GoalTarget.
	 */
	int[] m_SetTarget=new int[512];
	/**
	 * Optional letter string per game whose letters fix the heights of the first spikes; copied
	 * into m_PreLay.
	 */
	String[] m_SetupLayout=bb_std_lang.stringArray(512);
	/**
	 * Reply body of the last GET; reset to "N/A" by p_GetURL and filled by
	 * p_OnHttpRequestComplete, which also sets m_GotURL to 1.
	 */
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	/**
	 * Selects the screen run by p_OnUpdate: 1 menu, 2 reload menu then 1, 4 quit prompt, 5 start
	 * prompt, 10 playing, 11 loading a level.
	 */
	int m_GameMode=0;
	/**
	 * Device size last seen by p_OnRender; a change restarts the asset loader and asks p_Game_Ball
	 * to respawn scenery.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer readings captured as level by the calibrate button in p_OnUpdate; tilt is
	 * measured relative to them.
	 */
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	/**
	 * Clear colour and alpha that p_OnRender fills the whole device with before replaying the draw
	 * queue.
	 */
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Asset scale factor 1, 2 or 4 chosen from the device size, with its reciprocal in
	 * m_J_RetinaD; images are loaded at this multiple and drawn at the reciprocal so on-screen
	 * size stays the same.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	/**
	 * Image slots by fixed index, for example 1 world blocks, 2 world strips, 90 font, 94 pad, 95
	 * buttons, 96 particles, 97 icons; p_OnRender skips a slot that is still null.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot: frame width and height in loaded pixels (already multiplied by
	 * m_J_Retina) and frame count. The font slot instead holds glyph advance and line height,
	 * which p_Text reads.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	/**
	 * Asset loader step; while nonzero, p_OnUpdate runs p_Loader once per update and does not
	 * dispatch any game screen.
	 */
	int m_J_Loader=0;
	/**
	 * One-based number of the game being played; indexes the level tables directly and the score
	 * tables as (m_GameType-1)*10.
	 */
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * 1 while the pause menu is shown; p_OnUpdate skips p_Game_Ball during that time.
	 */
	int m_Paused=0;
	/**
	 * Direction of the pause panel slide: 1 in, -1 out; m_PausedIn is the slide offset in pixels.
	 */
	int m_PausedMove=0;
	int m_PausedIn=0;
	/**
	 * Badge notice slots 0..12: the badge id shown in each slot, paired with m_BadgeTick.
	 */
	int[] m_BadgeGet=new int[15];
	/**
	 * Frame counter of each badge notice; 0 marks a free slot, and p_ShowBadges frees it after 240
	 * frames.
	 */
	int[] m_BadgeTick=new int[15];
	/**
	 * Earned flag of each badge id; p_Save packs them into eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual buttons by function number, read by p_PlayKey. Keyboard letters from the iCade
	 * setting set 2 until released; the on-screen pad sets 1, which p_OnUpdate clears on the next
	 * update.
	 */
	int[] m_but=new int[20];
	/**
	 * Saved settings by index: 1 score popups, 3 quick retry, 4 menu position, 5 sound mode, 6
	 * loop music, 7 flat parallax, 10 to 12 pad position and size, 14 overscan, 15 lock-levels
	 * confirmation, 16 iCade setting.
	 */
	int[] m_Set=new int[25];
	/**
	 * Three blocks of 5000 ints, ten per game: +0 best scores in descending order, +5000 most
	 * recent scores, +10000 per-game stats (0 most spikes, 1 target difference, 2 best combo, 3
	 * best super combo, 7 total spikes, 8 status).
	 */
	int[] m_High=new int[25000];
	/**
	 * Field cursor while p_Load parses the save string; later reused as a visibility flag in
	 * p_Game_Ball and the credit screen.
	 */
	int m_c=0;
	int m_v=0;
	/**
	 * 1 while a tune started by p_PlayTune is playing; p_OnUpdate pauses and resumes it with the
	 * pause state.
	 */
	int m_J_MusicPlaying=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	/**
	 * Channel numbers used by p_PlaySFX, set to 0..32 in p_OnCreate.
	 */
	int[] m_chan=new int[33];
	/**
	 * Render timing: time of the last render, the instant rate, and a running average weighted
	 * nine parts old to one part new.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Set by p_OnRender when the device size changes; p_Game_Ball then respawns the scenery once
	 * and clears it.
	 */
	int m_Remisc=0;
	/**
	 * Device pixels per virtual pixel, computed in p_OnRender; p_OnUpdate divides pointer
	 * positions by the same values.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	/**
	 * 1 when the virtual screen is at least as wide as it is tall, 0 for portrait; portrait moves
	 * the floor down by 96 px.
	 */
	int m_Orientation=0;
	/**
	 * Number of floats queued in m_sprt; each command adds 15, p_CLS2D resets it to 0, and
	 * p_OnRender replays the queue every frame until then.
	 */
	int m_sprtup=0;
	// Queued draw commands, 15 floats each; an image index of -3717 marks a filled rectangle.
	float[] m_sprt=new float[37500];
	int m_a=0;
	/**
	 * Toggled by key 113 in p_OnUpdate; while 1, the score, counters and pause button are not
	 * drawn.
	 */
	int m_ScreenshotMode=0;
	/**
	 * Update timing, same scheme as the render timing fields.
	 */
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in virtual pixels; m_mwx and m_mwy hold the previous update's position, or
	 * the current one on the frame the button goes down.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * Pointer held this update, also set to 1 when any touch slot is down; m_mdAll2 holds the
	 * press-this-update value.
	 */
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Ten touch slots refreshed every update: pressed flag and virtual position, with -3717 for
	 * slots not pressed.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Pointer latch: set to 1 after a pointer action so a held press does not repeat, cleared by
	 * p_OnUpdate on release; p_Menu also uses -15..-1 for its drag and tap timing.
	 */
	int m_mdis=0;
	int m_mdel=0;
	/**
	 * Key latch: set to 1 after a key action, cleared by p_OnUpdate only when no function tested
	 * by p_PlayKeyAll is held.
	 */
	int m_kdis=0;
	/**
	 * Overlay flags for credits, options and badges; while one is open the menu below gets no
	 * input.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * 1 to make p_LoadGame_Ball skip the intro card and start the music at once, as used by Retry.
	 */
	int m_QuickStart=0;
	/**
	 * Background colour aims and the current colour that p_DoBG eases toward them.
	 */
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	/**
	 * Current draw state copied into each queued record: scale, rotation, colour, alpha and blend.
	 */
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	int m_y=0;
	int m_q=0;
	float m_dy=.0f;
	int m_x=0;
	/**
	 * Float scratch store for the ball and menu, for example [1] ball x, [2] height above floor,
	 * [3] horizontal speed, [18]/[19] ball screen position, [20] last spike number passed, [24]
	 * vertical speed, [51] to [55] spike generator and bounce count, [61] to [80] score list,
	 * [170] to [349] trail history.
	 */
	float[] m_plr=new float[512];
	/**
	 * Menu statistics rebuilt each menu frame: [0] to [9] the maximum of each stat column across
	 * games, [10] to [19] their sums (so [17] is total spikes), [28] the sum of positive statuses,
	 * [38] the count of completed games.
	 */
	int[] m_WorldHas=new int[100];
	int m_m=0;
	/**
	 * Sound slots by number, loaded by p_LoadSFX; p_PlaySFX skips an empty slot.
	 */
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Last channel index used; p_PlaySFX rotates it through 0..23.
	 */
	int m_LChan=0;
	int m_f=0;
	/**
	 * Scoreboard slide: grows 32 per frame to 1280 while open, is negated to close and then counts
	 * back up to 0.
	 */
	int m_Scoreboard=0;
	/**
	 * Option list scroll and its target; the list eases a quarter of the gap per frame.
	 */
	float m_OptionScroll=.0f;
	float m_OptionScrollAim=.0f;
	int m_l=0;
	int m_o=0;
	int m_u=0;
	int m_i=0;
	/**
	 * 1 only for world style 22, where the ball height follows a sine wave and the ball always
	 * moves.
	 */
	int m_GamePlayType=0;
	/**
	 * World rules set by p_GfxRules: trail drawing, ball hit size, ball animation mode, own bounce
	 * sound, floor sink depth and backward movement.
	 */
	int m_TrailOn=0;
	int m_BallWide=0;
	int m_BallHigh=0;
	int m_BallAnim=0;
	int m_OwnBounce=0;
	float m_DeepFloor=.0f;
	int m_CanBack=0;
	/**
	 * Shared rotation of the cog icon, advanced 0.2 per frame by the menu, pause and options
	 * screens.
	 */
	float m_CogSpin=.0f;
	float m_dx=.0f;
	/**
	 * Credit ticker offset in pixels and the index of its first line; the offset wraps every 16 px
	 * and advances the index.
	 */
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_e=0;
	int m_wr=0;
	/**
	 * Analogue control values in -1..1 from p_AnalogueControl; ControlX2/ControlY2 hold the ramped
	 * key contribution between frames, m_mcx/m_mcy the touch anchor.
	 */
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	/**
	 * Ball physics: forward speed, bounce launch speed and gravity per frame, set per world in
	 * p_LoadGame_Ball.
	 */
	float m_Speed_Move=.0f;
	float m_Speed_Bounce=.0f;
	float m_Speed_Gravity=.0f;
	/**
	 * Super combo: spikes passed in a row while moving; cleared whenever horizontal speed is zero
	 * and when the combo timer runs out.
	 */
	int m_SCombo=0;
	/**
	 * Intro card timer: 0..60 slides the card in, 60 waits for input, 61..120 slides it out; the
	 * ball cannot move before 120.
	 */
	int m_Started=0;
	/**
	 * 0 while playing, 1 after a crash or failure, 10 after the goal sequence; any value above 0
	 * makes p_OnUpdate run p_GameOver.
	 */
	int m_EndofGame=0;
	/**
	 * Camera position and its target; the camera eases an eighth of the gap per frame.
	 */
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	/**
	 * Brightness used as alpha for the world; 1 except in world 4, where bounces flash it.
	 */
	float m_FauxLight=.0f;
	/**
	 * Collision floor y (possibly sunk by m_DeepFloor) and the unsunk floor y used to place
	 * scenery.
	 */
	int m_floorAt=0;
	int m_d=0;
	int m_floorAtTrue=0;
	/**
	 * Highest scenery index; m_Misc holds ten floats per object: [0] frame, [1] x, [2] y, [3]
	 * depth, [5] rotation, [6] spin, [7] size, [9] layer type.
	 */
	int m_MostMisc=20;
	float[] m_Misc=new float[5100];
	/**
	 * Combo timer, set to 68 on each pass and lowered 0.94 per frame; the combo ends when it drops
	 * below 1.
	 */
	float m_ComboTick=.0f;
	float m_WasComboTick=.0f;
	int m_Combo=0;
	/**
	 * Highest particle index; m_Part holds ten floats per particle: [0] type with 0 free, [1]/[2]
	 * position, [3]/[4] velocity, [5] rotation, [6] spin, [7] life used as alpha, [8] ink, [9]
	 * frame.
	 */
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Score=0;
	/**
	 * Goal spike number and the remaining target for the current level.
	 */
	int m_GoalAt=0;
	int m_GoalTarget=0;
	int m_s=0;
	/**
	 * Level style of the current game, copied from m_Setup.
	 */
	int m_LevelStyle=0;
	/**
	 * 0 until the goal spike is passed, then counts frames; p_Game_Ball judges the run at 20 and
	 * ends it at 40.
	 */
	int m_Goal=0;
	/**
	 * Up to 50 orbiting stars, four floats each: x, y, rotation and vertical speed.
	 */
	float[] m_SuperStar=new float[500];
	/**
	 * Clock value frozen when the run ends, so world 8's falling motion stops with it.
	 */
	int m_WasMills=0;
	/**
	 * Spike ring of 100 records, ten floats each: [0] type or height step, [1] world x, [2] height
	 * above floor, [5]/[6] rotation or wobble values, [7] wall or button state, [8] extra, [9]
	 * spike sequence number.
	 */
	float[] m_grid=new float[52000];
	int m_BestCombo=0;
	int m_BestSCombo=0;
	int m_SFTo=0;
	/**
	 * Ten score popups, ten floats each: value, x, y, velocities, rotation, spin, colour and badge
	 * kind.
	 */
	float[] m_ScoreFloat=new float[100];
	/**
	 * Offset that makes the score list jump 18 px on a new entry and settle 4 px per frame.
	 */
	int m_Knockup=0;
	/**
	 * Sheep race and lava chase: the sheep or lava x in world units, and whether the sheep reached
	 * the goal first.
	 */
	int m_SheepWon=0;
	int m_SheepAt=0;
	/**
	 * Letters that fix the first spikes' types: each letter's code minus 64, so "A" is 1.
	 */
	String m_PreLay="ABCDEFGH";
	int m_SheepRndA=0;
	int m_SheepRndB=0;
	int m_SheepRndC=0;
	/**
	 * Number shown at the top right during play by default; set to the target when the level has
	 * one.
	 */
	int m_ShowNumber=0;
	int m_Fanfare=0;
	/**
	 * Result of p_DidIWin: exactly one of these is 1 after it runs.
	 */
	int m_Failed=0;
	int m_Complete=0;
	/**
	 * 1 once the end-of-run sting has played, so it plays only once.
	 */
	int m_plend=0;
	/**
	 * Displayed score that eases toward m_Score.
	 */
	int m_ShowScore=0;
	/**
	 * Keyboard selection in the pause menu: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	/**
	 * Pause art controls: the radius of the small circle and its speed in degrees per frame,
	 * changed with the direction functions.
	 */
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	/**
	 * Pause art trail: 101 points stored as x,y pairs, shifted one pair per frame.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * End screen timer; counts up during play results and down by 2 per frame on the menu to fade
	 * the overlay out.
	 */
	int m_Ending=0;
	int m_BarOn=0;
	int m_BarUp=0;
	int m_AreYouSure=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_p=0;
	int m_z=0;
	/**
	 * Options panel slide 0..30; 30 means fully open and accepting input.
	 */
	int m_OptionsIn=0;
	/**
	 * Options screen latches for keys and pointer, kept separate from m_kdis/m_mdis, which the
	 * open panel holds at 1.
	 */
	int m_Okdis=0;
	int m_Omdis=0;
	/**
	 * Selected option row; 0 is the back cog.
	 */
	int m_OptionsSelect=0;
	/**
	 * Badge panel slide position, eased toward the screen width minus 140 while shown.
	 */
	float m_BadgesIn=.0f;
	/**
	 * On-screen pad centre and scale, from settings 10 to 12.
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Accelerometer readings relative to the calibrated level, and their smoothed values.
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Random integer from fa to fb inclusive: Rnd2(fa, fb+0.99) is floored, so p_Rand(1,4) turns a
	 * draw of 4.7 into 4 and never yields 5.
	 */
	public final int p_Rand(float fa,float fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(fa,fb+0.99f));
	}
	/**
	 * Scatters all stars over the screen plus an 8 px margin. A count outside 1..499 keeps the
	 * previous m_MostStars; world 4 fixes depth at 0.5, world 12 spins faster and world 7 does not
	 * rotate.
	 */
	public final int p_ResetStars(int newFigure){
		if(newFigure>0 && newFigure<500){
			m_MostStars=newFigure;
		}
		for(int i=0;i<=m_MostStars;++i){
			m_Star[i*10]=(float)p_Rand(0.0f,255.0f);
			m_Star[i*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[i*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[i*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			if(m_WorldGfx==4){
				m_Star[i*10+3]=0.5f;
			}
			m_Star[i*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[i*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
			if(m_WorldGfx==12){
				m_Star[i*10+6]=bb_random.g_Rnd2(1.0f,5.0f);
			}
			if(m_WorldGfx==7){
				m_Star[i*10+5]=0.0f;
				m_Star[i*10+6]=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Menu scroll that puts game fromIndex in view. It adds the same steps p_Menu uses when laying
	 * out tiles from the last game down (24 per game, plus 32 when the index mod 5 is 4 or 0), so
	 * the chosen tile lands its own step above 65% of the screen height. Example: 50 games,
	 * fromIndex 49, height 360: -24-32+234 gives 178.
	 */
	public final int p_FindSpot(int fromIndex){
		int y=0;
		for(int i=0;i<=bb_.g_MaxGamesB-1;++i){
			if(i>=fromIndex){
				y-=24;
				if(i%5==4){
					y-=32;
				}
				if(i%5==0){
					y-=32;
				}
			}
		}
		return (int)((float)(y)+bb_.g_jscrh*0.65f);
	}
	/**
	 * Sends a GET for url?data with this object as the listener; the reply arrives later in
	 * p_OnHttpRequestComplete, which matches it against m_get_req.
	 */
	public final int p_GetURL(String url,String data){
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",url+"?"+data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Loads an image strip into slot imageIndex, choosing the "-hd" or "-hd2" file for asset scale
	 * 2 or 4 and multiplying the frame size by that scale. Example: scale 2 and "common/icons" at
	 * 32 loads "common/icons-hd.png" with 64 px frames, and m_imgd stores 64.
	 */
	public final int p_LoadImg(int imageIndex,String file,int width,int height,int frames,int flags){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		// The slot is cleared first, so it stays null if loading fails and p_OnRender skips it.
		m_img[imageIndex]=null;
		m_img[imageIndex]=bb_graphics.g_LoadImage2(file,m_J_Retina*width,m_J_Retina*height,frames,flags);
		m_imgd[imageIndex*3]=m_J_Retina*width;
		m_imgd[imageIndex*3+1]=m_J_Retina*height;
		m_imgd[imageIndex*3+2]=frames;
		return 0;
	}
	/**
	 * Loads a 128-glyph font sheet whose cells are 16 px times the asset scale, but stores the
	 * unscaled advance and line height, which p_Text uses for spacing, and makes this slot the
	 * current font.
	 */
	public final int p_LoadFont(int imageIndex,String file,int fontWidth,int fontHeight){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		m_img[imageIndex]=bb_graphics.g_LoadImage2(file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[imageIndex*3]=fontWidth;
		m_imgd[imageIndex*3+1]=fontHeight;
		m_imgd[imageIndex*3+2]=128;
		m_J_Font=imageIndex;
		return 0;
	}
	/**
	 * Resets the clear colour, picks the asset scale from the device size (above 630 px on either
	 * side gives 2, above 1230 gives 4, and g_UseHDImages 0 forces 1), loads the logo and font,
	 * and restarts the full loader at step 1.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Always stops the current tune, then starts sfx/name.ogg only when sound mode m_Set[5] is 1
	 * or 3, the two modes that include music.
	 */
	public final int p_PlayTune(String name,int loop){
		String path="sfx/"+name;
		String fileName=path+".ogg";
		bb_std_lang.print(fileName);
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(fileName,loop);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	/**
	 * Restores settings, badges and scores from the saved state. Each block is checked against a
	 * checksum and reset on mismatch, and a missing block leaves the defaults set in p_OnCreate. A
	 * non-numeric field makes Integer.parseInt throw, which is not caught here.
	 */
	public final int p_Load(){
		String state=bb_app.g_LoadState();
		int sum=0;
		String[] bits=bb_std_lang.split(state,"|");
		// m_c is the index of the next field to read, advanced past each block and its checksum.
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(state);
		}
		// Settings: 25 values followed by a checksum
		if(bb_std_lang.length(bits)>24){
			m_n=0;
			while(m_n<=24){
				// The settings checksum weights each value by its index; for example m_Set[4]=3
				// and m_Set[5]=1 with the rest 0 gives 3*4+1*5=17.
				m_Set[m_n]=Integer.parseInt(bits[m_n].trim());
				sum+=m_Set[m_n]*m_n;
				m_n+=1;
			}
			m_c+=25;
			m_v=Integer.parseInt(bits[m_c].trim());
			m_c+=1;
			if(sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			// A bad checksum wipes all 25 settings and turns sound mode 1 back on.
			if(sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n+=1;
				}
				m_Set[5]=1;
			}
			m_v=0;
		}
		// Music starts here because sound mode is only known after the settings are read.
		if(m_Set[5]==1 || m_Set[5]==3){
			p_PlayTune("title_full",0);
		}
		// Pad position and size get usable defaults when the save held 0 or nothing.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// Overscan comes from the saved setting only when bb_.g_isOuya is 1; otherwise it is
		// forced to 0.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Badges: 8 words of 32 bit flags followed by a checksum
		if(bb_std_lang.length(bits)>m_c+8){
			sum=0;
			m_w=0;
			while(m_w<=7){
				// Bit b of word w is the flag of badge w*32+b. Bit 31 makes a word negative, which
				// Integer.parseInt reads back unchanged.
				m_v=Integer.parseInt(bits[m_c+m_w].trim());
				m_b=0;
				while(m_b<=31){
					m_Badge[m_b+m_w*32]=(0!=(m_v>>m_b&1));
					m_b+=1;
				}
				sum+=m_v;
				m_w+=1;
			}
			m_c+=8;
			m_v=Integer.parseInt(bits[m_c].trim());
			m_c+=1;
			if(sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			// A bad badge checksum clears all 256 flags.
			if(sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				m_b=0;
				while(m_b<=255){
					m_Badge[m_b]=false;
					m_b+=1;
				}
			}
		}
		// High scores: per game, 10 rows of three values followed by a checksum
		m_g=0;
		while(m_g<=499){
			// Each game block is 30 fields (ten rows of best score, last score and stat) plus its
			// checksum, and is read only while enough fields remain.
			if(bb_std_lang.length(bits)>m_c+30){
				sum=0;
				m_h=0;
				while(m_h<=9){
					m_High[m_g*10+m_h]=Integer.parseInt(bits[m_c+m_h*3].trim());
					// Checksum weights differ per column: best scores by row+4, last scores by
					// game+row+3, stats by game+row+7; p_Save uses the same weights, and both
					// sides wrap int overflow alike.
					sum+=m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+5000]=Integer.parseInt(bits[m_c+m_h*3+1].trim());
					sum+=m_High[m_g*10+m_h+5000]*(m_g+m_h+3);
					m_High[m_g*10+m_h+10000]=Integer.parseInt(bits[m_c+m_h*3+2].trim());
					sum+=m_High[m_g*10+m_h+10000]*(m_g+m_h+7);
					m_h+=1;
				}
				m_c+=30;
				m_v=Integer.parseInt(bits[m_c].trim());
				m_c+=1;
				// A bad checksum zeroes only this game's three columns; the other games keep their
				// data.
				if(sum!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					while(m_h<=9){
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+5000]=0;
						m_High[m_g*10+m_h+10000]=0;
						m_h+=1;
					}
				}
			}
			m_g+=1;
		}
		// Finds how many games are open: a game whose status is -1 or above 2 opens the one after
		// it, so gamesOpen ends as 2 plus the highest such index. Example: only game index 4
		// qualifies, so gamesOpen is 6 and indexes 0..5 can be chosen.
		int gamesOpen=1;
		m_n=0;
		while(m_n<=499){
			m_g=m_n*10;
			m_g+=10000;
			if((m_High[m_g+8]==-1 || m_High[m_g+8]>2) && m_n+2>=gamesOpen){
				gamesOpen=m_n+2;
			}
			m_n+=1;
		}
		m_MenuSelect=m_Set[4];
		// A saved menu position past the open games is clamped to the last open one, so the
		// cursor never sits on a locked game.
		if(m_MenuSelect>gamesOpen-1){
			m_MenuSelect=gamesOpen-1;
		}
		// The scroll jumps straight to the target so the menu opens without sliding.
		m_MenuScrollAim=(float)p_FindSpot(m_MenuSelect);
		m_MenuScroll=m_MenuScrollAim;
		return 0;
	}
	@Override
	public final int p_OnCreate(){m_MiniLoad=0;
m_AltTheme=-1;
m_LastGfx=1;
m_WorldGfx=1;
// The number of games on the menu depends on build flags read from bb_.
if (bb_.g_isFree==1){
bb_.g_MaxGamesB=50;
}
if (bb_.g_isOuya==1){
bb_.g_MaxGamesB=150;
}
m_CheatUnlock=0;
if (bb_.g_isOuya==1){
bb_.g_overscan=64.0f;
m_KeyPadMouse=1;
}
m_J_Fullscreen=0;
m_FirstLoad_Jingle=0;
// Stars are needed by the menu from the first frame.
p_ResetStars(100);
m_FirstLoad=0;
m_MenuSelect=1;
m_MenuScrollAim=(float)(p_FindSpot(0));
m_MenuScroll=m_MenuScrollAim;
// Default level table: graphics set, length, setup type and target for each game
m_n=1;
while(m_n<=500){
// Each block of ten games shares a world graphics set, (n-1)/10 with integer division plus 1; sets
// 5 and 7 swap and 14, 16, 17 rotate. Example: game 45 gives block 5, which uses set 7.
m_t=(int)((float)Math.floor((float)((m_n-1)/10))+1.0f);
m_UseGfx[m_n]=m_t;
if (m_t==5){
m_UseGfx[m_n]=7;
}
if (m_t==7){
m_UseGfx[m_n]=5;
}
if (m_t==14){
m_UseGfx[m_n]=16;
}
if (m_t==16){
m_UseGfx[m_n]=17;
}
if (m_t==17){
m_UseGfx[m_n]=14;
}
// Default level shape by position within its block of ten: length 10 of style 3, with the 4th, 5th
// and 9th games longer and every 10th game endless (style 6, no goal).
m_SetLong[m_n]=10;
m_Setup[m_n]=3;
m_SetTarget[m_n]=0;
if (m_n%10==4){
m_SetLong[m_n]=20;
}
if (m_n%10==5){
m_SetLong[m_n]=50;
}
if (m_n%10==9){
m_SetLong[m_n]=35;
}
if (m_n%10==0){
m_Setup[m_n]=6;
m_SetLong[m_n]=0;
}
// Past game 150 lengths grow by half, except the 35-spike games, which become 50. Example: game
// 154 goes from 20 to 30, game 159 from 35 to 50.
if (m_n>150 && m_SetLong[m_n]!=35){
m_SetLong[m_n]=(int)((float)(m_SetLong[m_n])*1.5f);
}
if (m_n>150 && m_SetLong[m_n]==35){
m_SetLong[m_n]=50;
}
m_SetupLayout[m_n]="";
m_n=m_n+1;
}
// Hand-written overrides for chosen games follow; each block sets m_n itself, so the trailing
// m_n=m_n+1 lines have no effect on which game comes next.
m_n=1;
m_Setup[m_n]=3;
m_SetupLayout[m_n]="AABACCABAA";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_Setup[m_n]=3;
m_SetupLayout[m_n]="ABCDEFGHIJ";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_Setup[m_n]=3;
m_SetupLayout[m_n]="NJIHGFEDCBA";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_Setup[m_n]=3;
m_SetupLayout[m_n]="AJBICHDGEF";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_Setup[m_n]=3;
m_SetupLayout[m_n]="ABCDEFGHIJ";
m_SetLong[m_n]=50;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_Setup[m_n]=2;
m_SetupLayout[m_n]="AABAC";
m_SetLong[m_n]=5;
m_SetTarget[m_n]=15;
m_n=m_n+1;
m_Setup[m_n]=2;
m_SetupLayout[m_n]="AABAC";
m_SetLong[m_n]=5;
m_SetTarget[m_n]=21;
m_n=m_n+1;
m_Setup[m_n]=2;
m_SetupLayout[m_n]="AABAC";
m_SetLong[m_n]=5;
m_SetTarget[m_n]=35;
m_n=m_n+1;
m_Setup[m_n]=3;
m_SetupLayout[m_n]="AJBICHDGEF";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_Setup[m_n]=6;
m_SetupLayout[m_n]="ABCDEFGHIJ";
m_SetLong[m_n]=0;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=13;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=14;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=5;
m_n=m_n+1;
m_n=17;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=6;
m_n=m_n+1;
m_n=18;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=7;
m_n=m_n+1;
m_n=23;
m_Setup[m_n]=7;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=24;
m_Setup[m_n]=7;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=27;
m_Setup[m_n]=7;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=50;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=33;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=3;
m_n=m_n+1;
m_n=36;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=3;
m_n=m_n+1;
m_n=38;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=3;
m_n=m_n+1;
m_n=43;
m_Setup[m_n]=8;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=46;
m_Setup[m_n]=8;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=48;
m_Setup[m_n]=8;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=53;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=10;
m_n=m_n+1;
m_n=56;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=10;
m_n=m_n+1;
m_n=58;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=8;
m_n=m_n+1;
m_n=64;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=3;
m_n=m_n+1;
m_n=67;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=68;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=73;
m_Setup[m_n]=10;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=76;
m_Setup[m_n]=10;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=78;
m_Setup[m_n]=10;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=40;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=83;
m_Setup[m_n]=2;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=80;
m_n=m_n+1;
m_n=86;
m_Setup[m_n]=2;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=93;
m_n=m_n+1;
m_n=88;
m_Setup[m_n]=2;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=73;
m_n=m_n+1;
m_n=93;
m_Setup[m_n]=13;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=96;
m_Setup[m_n]=13;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=97;
m_Setup[m_n]=13;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=40;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=98;
m_Setup[m_n]=13;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=50;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=103;
m_Setup[m_n]=11;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=3;
m_n=m_n+1;
m_n=106;
m_Setup[m_n]=11;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=108;
m_Setup[m_n]=11;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=5;
m_n=m_n+1;
m_n=112;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=15;
m_n=m_n+1;
m_n=114;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=12;
m_n=m_n+1;
m_n=116;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=10;
m_n=m_n+1;
m_n=118;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=8;
m_n=m_n+1;
m_n=123;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=3;
m_n=m_n+1;
m_n=126;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=128;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=132;
m_Setup[m_n]=7;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=134;
m_Setup[m_n]=7;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=137;
m_Setup[m_n]=7;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=50;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=142;
m_Setup[m_n]=12;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=144;
m_Setup[m_n]=12;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=146;
m_Setup[m_n]=12;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=40;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=148;
m_Setup[m_n]=12;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=50;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=153;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=15;
m_n=m_n+1;
m_n=156;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=20;
m_n=m_n+1;
m_n=158;
m_Setup[m_n]=9;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=40;
m_SetTarget[m_n]=20;
m_n=m_n+1;
m_n=163;
m_Setup[m_n]=15;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=166;
m_Setup[m_n]=15;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=167;
m_Setup[m_n]=15;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=40;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=168;
m_Setup[m_n]=15;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=50;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=174;
m_Setup[m_n]=14;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=15;
m_SetTarget[m_n]=2;
m_n=m_n+1;
m_n=177;
m_Setup[m_n]=14;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=25;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=178;
m_Setup[m_n]=14;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=40;
m_SetTarget[m_n]=8;
m_n=m_n+1;
m_n=183;
m_Setup[m_n]=16;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=187;
m_Setup[m_n]=16;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=20;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=189;
m_Setup[m_n]=16;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=30;
m_SetTarget[m_n]=0;
m_n=m_n+1;
m_n=193;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=197;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=4;
m_n=m_n+1;
m_n=198;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="";
m_SetLong[m_n]=10;
m_SetTarget[m_n]=5;
m_n=m_n+1;
m_n=220;
m_Setup[m_n]=1;
m_SetupLayout[m_n]="ANANANANANANANA";
m_SetLong[m_n]=100;
m_SetTarget[m_n]=5;
m_n=m_n+1;
// The request is only sent when bb_.g_J_On_Allow is 1; its reply can switch on bb_.g_J_On_Able.
if (bb_.g_J_On_Allow==1){
p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
}
m_GameMode=1;
bb_app.g_SetUpdateRate(60);
m_J_WW=bb_app.g_DeviceWidth();
m_J_WH=bb_app.g_DeviceHeight();
m_J_AX_Level=0.0f;
m_J_AY_Level=0.0f;
// Picks the asset scale and starts the loader; p_OnUpdate shows the loader until it finishes.
p_Reload();
m_GameType=2;
m_MenuIn=-32;
m_ToSprites=50;
m_Paused=0;
m_PausedMove=-1;
m_PausedIn=-64;
m_n=0;
while(m_n<=14){
m_BadgeGet[m_n]=0;
m_BadgeTick[m_n]=0;
m_n=m_n+1;
}
// Only badges 0..127 are cleared here; p_Load then overwrites all 256 when a valid badge block
// exists.
m_n=0;
while(m_n<=127){
m_Badge[m_n]=false;
m_n=m_n+1;
}
m_n=0;
while(m_n<=18){
m_but[m_n]=0;
m_n=m_n+1;
}
m_n=0;
while(m_n<=24){
m_Set[m_n]=0;
m_n=m_n+1;
}
m_Set[5]=1;
// Only the first 5001 score ints are zeroed; fields above stay at Java's default 0.
m_n=0;
while(m_n<=5000){
m_High[m_n]=0;
m_n=m_n+1;
}
p_Load();
// Applies the saved iCade setting now that p_Load has read it.
p_iCade(m_Set[16]);
m_n=0;
while(m_n<=32){
m_chan[m_n]=m_n;
m_n=m_n+1;
}
return 0;
}
    // Renders every queued sprite primitive or image. Each entry is 15 floats; the first
    // value selects a rectangle, ellipse, line, a matrix reset with a transform, or an image index.

    @Override
    public final int p_OnRender() {
        // Render rate from the time since the previous render; skipped when no millisecond has
        // passed, so the division never sees 0.
        if (bb_app.g_Millisecs() - m_lmsr > 0) {
            m_fpsr = 1000 / (bb_app.g_Millisecs() - m_lmsr);
        }
        m_fpsra = (m_fpsra * 9 + m_fpsr) / 10;
        m_lmsr = bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R, m_J_CLS_G, m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // Fills the whole device with the clear colour, one pixel past each edge.
        bb_graphics.g_DrawRect(-1.0f, -1.0f, bb_app.g_DeviceWidth() + 2, bb_app.g_DeviceHeight() + 2);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        // A size change restarts the asset loader (images are chosen by size) and flags the
        // scenery for respawning.
        if (m_J_WW != bb_app.g_DeviceWidth() || m_J_WH != bb_app.g_DeviceHeight()) {
            m_J_Loader = 1;
            m_J_WW = bb_app.g_DeviceWidth();
            m_J_WH = bb_app.g_DeviceHeight();
            m_Remisc = 1;
        }
        // Device pixels per virtual pixel on each axis, leaving overscan margins on both sides.
        m_scaleX = (bb_app.g_DeviceWidth() - bb_.g_overscan * 2.0f) / bb_.g_rawscrw;
        m_scaleY = (bb_app.g_DeviceHeight() - bb_.g_overscan * 2.0f) / bb_.g_rawscrh;
        float screenScale = bb_app.g_DeviceWidth() / bb_.g_rawscrw;
        float heightScale = bb_app.g_DeviceHeight() / bb_.g_rawscrh;
        m_r = 1;
        // After the two tests below, m_r stays 2 only when both scales are exactly equal.
        // Otherwise the width scale is used for both axes and g_rawscrw becomes 640 for relatively
        // wide screens or 600 for tall ones, which takes effect next frame because screenScale was
        // already computed.
        if (bb_math.g_Abs2(m_scaleY - 1.0f) < bb_math.g_Abs2(m_scaleX - 1.0f)) {
            m_r = 2;
        }
        if (m_scaleX > m_scaleY) {
            m_r = 1;
            bb_.g_rawscrw = 640.0f;
        }
        if (m_scaleY > m_scaleX) {
            m_r = 1;
            bb_.g_rawscrw = 600.0f;
        }
        if (m_r == 2) {
            m_scaleX = m_scaleY;
            screenScale = heightScale;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / screenScale;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / screenScale;
        }
        // Both axes use the width scale, so the virtual width equals g_rawscrw and the height
        // follows the aspect. Example: 1280x720 with g_rawscrw 640 gives scale 2, g_jscrw 640 and
        // g_jscrh 360.
        if (m_r == 1) {
            m_scaleY = m_scaleX;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / screenScale;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / screenScale;
        }
        m_Orientation = 1;
        if (bb_.g_jscrh > bb_.g_jscrw) {
            m_Orientation = 0;
        }
        bb_graphics.g_PushMatrix();
        // Vertical overscan is the horizontal one scaled by the device aspect, so the margin keeps
        // the screen's proportions.
        float topPad = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / bb_app.g_DeviceWidth());
        // Replays every queued record: alpha from [7], colour from [10]..[12], then the command
        // chosen by [0].
        if (m_sprtup > 0) {
            m_n = 0;
            while (m_n <= m_sprtup - 15) {
                bb_graphics.g_SetAlpha(m_sprt[m_n + 7]);
                bb_graphics.g_SetColor(m_sprt[m_n + 10], m_sprt[m_n + 11], m_sprt[m_n + 12]);
                if (m_sprt[m_n] == -3717.0f) {
                    // Shapes and images are mapped by scaling x and y and adding the overscan
                    // margins, the inverse of the pointer mapping in p_OnUpdate.
                    bb_graphics.g_DrawRect(m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + topPad, m_sprt[m_n + 4] * m_scaleX, m_sprt[m_n + 5] * m_scaleY);
                } else if (m_sprt[m_n] == -3716.0f) {
                    bb_graphics.g_DrawEllipse(m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + topPad, m_sprt[m_n + 4] * m_scaleX, m_sprt[m_n + 5] * m_scaleY);
                } else if (m_sprt[m_n] == -3715.0f) {
                    // A line stores its end point in [4],[5], so both ends get the full position
                    // mapping.
                    bb_graphics.g_DrawLine(m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + topPad, m_sprt[m_n + 4] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 5] * m_scaleY + topPad);
                } else if (m_sprt[m_n] == -3710.0f) {
                    // Transform markers pop and push first, so each one replaces the previous
                    // transform instead of stacking on it.
                    bb_graphics.g_PopMatrix();
                    bb_graphics.g_PushMatrix();
                    // p_Bend marker: [1] mixes x into y and [2] mixes y into x. p_Game_Ball adds
                    // x*t_tiltX to the ball's y to match the slope this gives.
                    bb_graphics.g_Transform(1.0f, m_sprt[m_n + 1], m_sprt[m_n + 2], 1.0f, 0.0f, 0.0f);
                } else if (m_sprt[m_n] == -3711.0f) {
                    bb_graphics.g_PopMatrix();
                    bb_graphics.g_PushMatrix();
                    // p_FlipScreen marker: mirrors x about the device width.
                    bb_graphics.g_Transform(-1.0f, 0.0f, 0.0f, 1.0f, (float) bb_app.g_DeviceWidth(), 0.0f);
                } else if (m_sprt[m_n] == -3712.0f) {
                    bb_graphics.g_PopMatrix();
                    bb_graphics.g_PushMatrix();
                    // p_Skew marker: mixes y into x by [1].
                    bb_graphics.g_Transform(1.0f, 0.0f, m_sprt[m_n + 1], 1.0f, 0.0f, 0.0f);
                } else if (m_sprt[m_n] > -1.0f && m_img[(int) m_sprt[m_n]] != null) {
                    // Any value above -1 is an image slot. Rotation comes from [3] and scale from
                    // [4],[5], multiplied by the reciprocal asset scale so high-resolution images
                    // keep their virtual size.
                    bb_graphics.g_DrawImage2(m_img[(int) m_sprt[m_n]], m_sprt[m_n + 1] * m_scaleX + bb_.g_overscan, m_sprt[m_n + 2] * m_scaleY + topPad, m_sprt[m_n + 3], m_sprt[m_n + 4] * m_scaleX * m_J_RetinaD, m_sprt[m_n + 5] * m_scaleY * m_J_RetinaD, (int) m_sprt[m_n + 6]);
                }
                m_n += 15;
            }
        }
        // Drops any transform left by the last marker, so the next frame starts untransformed.
        bb_graphics.g_PopMatrix();
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        return 0;
    }

    // Enables or disables keyboard input, allowing use of iCade devices.

    public final int p_iCade(int val) {
        // Turning it on also drains characters already waiting, so old keystrokes are not read as
        // buttons.
        if (val == 1) {
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls = 1;
            do {
                m_a = bb_input.g_GetChar();
            } while (m_a != 0);
        }
        // Turning it off releases every virtual button 0..18 so none stays held. Values other than
        // 0 and 1 change nothing.
        if (val == 0) {
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls = 0;
            m_n = 0;
            for (; m_n <= 18; m_n++) {
                m_but[m_n] = 0;
            }
        }
        return 0;
    }

    // Serializes settings, badges and high scores into one "|"-separated string,
    // each block followed by a checksum, and stores it as the app state.

    public final int p_Save() {
        String state = "";
        int sum = 0;
        m_n = 0;
        // Settings block: 25 values, then their checksum weighted by index, as p_Load expects.
        while (m_n <= 24) {
            state += String.valueOf(m_Set[m_n]) + "|";
            sum += m_Set[m_n] * m_n;
            m_n++;
        }
        state += String.valueOf(sum) + "|";
        sum = 0;
        m_w = 0;
        // Badges are packed 32 to a word, bit b of word w holding badge w*32+b.
        while (m_w <= 7) {
            m_v = 0;
            m_b = 0;
            while (m_b <= 31) {
                m_v += (m_Badge[m_w * 32 + m_b] ? 1 : 0) << m_b;
                m_b++;
            }
            state += String.valueOf(m_v) + "|";
            sum += m_v;
            m_w++;
        }
        state += String.valueOf(sum) + "|";
        sum = 0;
        // Score fields go into a string stack and are joined once, avoiding repeated string copies
        // over the thousands of fields.
        c_StringStack scores = new c_StringStack().m_StringStack_new2();
        m_g = 0;
        // Writes 505 game blocks; p_Load reads up to 500 while enough fields remain.
        while (m_g <= 504) {
            m_h = 0;
            while (m_h <= 9) {
                scores.p_Push7(String.valueOf(m_High[m_g * 10 + m_h]));
                scores.p_Push7("|");
                // Same weights as p_Load: row+4 for best scores, game+row+3 for last scores,
                // game+row+7 for stats.
                sum += (m_h + 4) * m_High[m_g * 10 + m_h];
                scores.p_Push7(String.valueOf(m_High[m_g * 10 + m_h + 5000]));
                scores.p_Push7("|");
                sum += (m_g + m_h + 3) * m_High[m_g * 10 + m_h + 5000];
                scores.p_Push7(String.valueOf(m_High[m_g * 10 + m_h + 10000]));
                scores.p_Push7("|");
                sum += (m_g + m_h + 7) * m_High[m_g * 10 + m_h + 10000];
                m_h++;
            }
            scores.p_Push7(String.valueOf(sum));
            scores.p_Push7("|");
            sum = 0;
            m_g++;
        }
        state += scores.p_Join("");
        if (bb_.g_DebugMode == 1) {
            bb_std_lang.print(state);
        }
        bb_app.g_SaveState(state);
        return 0;
    }

    // Disables iCade input, pauses an in-game mode, lowers the update rate and saves.

    @Override
    public final int p_OnSuspend() {
        p_iCade(0);
        // Below mode 10 no game is running, so pause state is cleared.
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        // In play or level loading, the game is paused with the panel already fully in, so it
        // comes back paused.
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        // Update rate drops to 5 while suspended; p_OnResume restores 60.
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }

    // Keeps an in-game mode paused and restores the normal update rate and the iCade option.

    @Override
    public final int p_OnResume() {
        // Mirrors p_OnSuspend, so a game in progress stays paused after resume.
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        bb_app.g_SetUpdateRate(60);
        p_iCade(m_Set[16]);
        return 0;
    }

    /**
     * Does nothing and returns 0; p_OnUpdate calls it on key 122.
     */
    public final int p_FullscreenFlip() {
        return 0;
    }

    // Reads a joystick axis; returns 0 when no controller is given.

    public final float p_StickY(int stick, int controller) {
        // A controller index below 0 means there is no controller, so the axis reads as centred.
        if (controller > -1) {
            return bb_input.g_JoyY(stick, controller);
        }
        return 0.0f;
    }

    /**
     * Horizontal axis of a controller stick; returns 0 when the controller index is below 0.
     */
    public final float p_StickX(int stick, int controller) {
        if (controller > -1) {
            return bb_input.g_JoyX(stick, controller);
        }
        return 0.0f;
    }
	/**
	 * Returns 1 while game function t_fn is held, else 0. Directions are 0, 3, 5 and 8, action
	 * buttons 10 to 15, and back 98 and 99. Each function is held if any of its keys, the
	 * controller's joystick button, the stick past 0.4 (only when t_fAllowStick is 1) or its
	 * virtual button in m_but is down. Controller -1 tests keys and virtual buttons only, and any
	 * function not listed returns 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController) {
		if(t_fController > -1){
			if(bb_.g_iCadeControls == 0){
				int t_10 = t_fn;
				if(t_10 == 0){
					// Function 0 is also true when the stick's vertical axis is below -0.4, but
					// only if sticks are allowed.
					if(bb_input.g_KeyDown(38) == 0 && bb_input.g_KeyDown(87) == 0 && bb_input.g_JoyDown(9,t_fController) == 0 && (!(p_StickY(0,t_fController) < -0.4f) || t_fAllowStick != 1) && m_but[0] == 0){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_10 == 3){
						if(bb_input.g_KeyDown(37) == 0 && bb_input.g_KeyDown(65) == 0 && bb_input.g_JoyDown(8,t_fController) == 0 && (!(p_StickX(0,t_fController) < -0.4f) || t_fAllowStick != 1) && m_but[3] == 0){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_10 == 5){
							if(bb_input.g_KeyDown(39) == 0 && bb_input.g_KeyDown(68) == 0 && bb_input.g_JoyDown(10,t_fController) == 0 && (!(p_StickX(0,t_fController) > 0.4f) || t_fAllowStick != 1) && m_but[5] == 0){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_10 == 8){
								if(bb_input.g_KeyDown(40) == 0 && bb_input.g_KeyDown(83) == 0 && bb_input.g_JoyDown(11,t_fController) == 0 && (!(p_StickY(0,t_fController) > 0.4f) || t_fAllowStick != 1) && m_but[8] == 0){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_10 == 10){
									// Action functions take several keys each and ignore the
									// stick.
									if(bb_input.g_KeyDown(90) == 0 && bb_input.g_KeyDown(74) == 0 && bb_input.g_KeyDown(32) == 0 && bb_input.g_KeyDown(13) == 0 && bb_input.g_JoyDown(0,t_fController) == 0 && m_but[10] == 0){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_10 == 11){
										if(bb_input.g_KeyDown(88) == 0 && bb_input.g_KeyDown(75) == 0 && bb_input.g_KeyDown(17) == 0 && bb_input.g_JoyDown(1,t_fController) == 0 && m_but[11] == 0){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_10 == 12){
											if(bb_input.g_KeyDown(67) == 0 && bb_input.g_KeyDown(76) == 0 && bb_input.g_KeyDown(16) == 0 && bb_input.g_JoyDown(2,t_fController) == 0 && m_but[12] == 0){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_10 == 13){
												if(bb_input.g_KeyDown(86) == 0 && bb_input.g_KeyDown(73) == 0 && bb_input.g_JoyDown(3,t_fController) == 0 && m_but[13] == 0){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_10 == 14){
													if(bb_input.g_KeyDown(66) == 0 && bb_input.g_KeyDown(85) == 0 && bb_input.g_JoyDown(4,t_fController) == 0 && m_but[14] == 0){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_10 == 15){
														if(bb_input.g_KeyDown(78) == 0 && bb_input.g_KeyDown(79) == 0 && bb_input.g_JoyDown(5,t_fController) == 0 && m_but[15] == 0){
															return 0;
														}else{
															return 1;
														}
													}else{
														// Back functions accept more keys and buttons when
														// bb_.g_isOuya is 0; with it set to 1, 98 takes
														// button 6 only while 99 also takes button 7.
														if(t_10 == 98){
															if(bb_.g_isOuya == 0){
																if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(192) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(7,t_fController) == 0 && bb_input.g_JoyDown(14,t_fController) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																	return 0;
																}else{
																	return 1;
																}
															}else{
																if(bb_.g_isOuya == 1){
																	if(bb_input.g_KeyDown(27) == 0 && m_but[19] == 0 && bb_input.g_JoyDown(6,t_fController) == 0){
																		return 0;
																	}else{
																		return 1;
																	}
																}
															}
														}else{
															if(t_10 == 99){
																if(bb_.g_isOuya == 0){
																	if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(192) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(7,t_fController) == 0 && bb_input.g_JoyDown(14,t_fController) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																		return 0;
																	}else{
																		return 1;
																	}
																}else{
																	if(bb_.g_isOuya == 1){
																		if(bb_input.g_KeyDown(27) == 0 && m_but[19] == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(7,t_fController) == 0){
																			return 0;
																		}else{
																			return 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// With the iCade setting on, only non-letter keys are tested here; letters arrive
			// through the GetChar loop in p_OnUpdate and show up as m_but values. Functions 13 to
			// 15 then come from joystick or virtual buttons only, and 98 always returns 0.
			if(bb_.g_iCadeControls == 1){
				int t_11 = t_fn;
				if(t_11 == 0){
					if(bb_input.g_KeyDown(38) == 0 && bb_input.g_JoyDown(9,t_fController) == 0 && m_but[0] == 0){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_11 == 3){
						if(bb_input.g_KeyDown(37) == 0 && bb_input.g_JoyDown(8,t_fController) == 0 && m_but[3] == 0){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_11 == 5){
							if(bb_input.g_KeyDown(39) == 0 && bb_input.g_JoyDown(10,t_fController) == 0 && m_but[5] == 0){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_11 == 8){
								if(bb_input.g_KeyDown(40) == 0 && bb_input.g_JoyDown(11,t_fController) == 0 && m_but[8] == 0){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_11 == 10){
									if(bb_input.g_KeyDown(32) == 0 && bb_input.g_KeyDown(13) == 0 && bb_input.g_JoyDown(0,t_fController) == 0 && m_but[10] == 0){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_11 == 11){
										if(bb_input.g_KeyDown(17) == 0 && bb_input.g_JoyDown(1,t_fController) == 0 && m_but[11] == 0){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_11 == 12){
											if(bb_input.g_KeyDown(16) == 0 && bb_input.g_JoyDown(2,t_fController) == 0 && m_but[12] == 0){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_11 == 13){
												if(bb_input.g_JoyDown(3,t_fController) == 0 && m_but[13] == 0){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_11 == 14){
													if(bb_input.g_JoyDown(4,t_fController) == 0 && m_but[14] == 0){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_11 == 15){
														if(bb_input.g_JoyDown(5,t_fController) == 0 && m_but[15] == 0){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_11 == 99){
															if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && bb_input.g_JoyDown(7,t_fController) == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(14,t_fController) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																return 0;
															}else{
																return 1;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Controller -1 skips joystick buttons and sticks.
		if(t_fController == -1){
			if(bb_.g_iCadeControls == 0){
				int t_12 = t_fn;
				if(t_12 == 0){
					if(bb_input.g_KeyDown(38) == 0 && bb_input.g_KeyDown(87) == 0 && m_but[0] == 0){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_12 == 3){
						if(bb_input.g_KeyDown(37) == 0 && bb_input.g_KeyDown(65) == 0 && m_but[3] == 0){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_12 == 5){
							if(bb_input.g_KeyDown(39) == 0 && bb_input.g_KeyDown(68) == 0 && m_but[5] == 0){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_12 == 8){
								if(bb_input.g_KeyDown(40) == 0 && bb_input.g_KeyDown(83) == 0 && m_but[8] == 0){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_12 == 10){
									if(bb_input.g_KeyDown(90) == 0 && bb_input.g_KeyDown(74) == 0 && bb_input.g_KeyDown(32) == 0 && bb_input.g_KeyDown(13) == 0 && m_but[10] == 0){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_12 == 11){
										if(bb_input.g_KeyDown(88) == 0 && bb_input.g_KeyDown(75) == 0 && bb_input.g_KeyDown(17) == 0 && m_but[11] == 0){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_12 == 12){
											if(bb_input.g_KeyDown(67) == 0 && bb_input.g_KeyDown(76) == 0 && bb_input.g_KeyDown(16) == 0 && m_but[12] == 0){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_12 == 13){
												if(bb_input.g_KeyDown(86) == 0 && bb_input.g_KeyDown(73) == 0 && m_but[13] == 0){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_12 == 14){
													if(bb_input.g_KeyDown(66) == 0 && bb_input.g_KeyDown(85) == 0 && m_but[14] == 0){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_12 == 15){
														if(bb_input.g_KeyDown(78) == 0 && bb_input.g_KeyDown(79) == 0 && m_but[15] == 0){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_12 == 99){
															if(bb_.g_isOuya == 0){
																if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(192) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																	return 0;
																}else{
																	return 1;
																}
															}else{
																if(bb_.g_isOuya == 1){
																	// With bb_.g_isOuya set, back on controller -1 is
																	// just virtual button 19, which p_OnUpdate fills
																	// from the controller's button 14.
																	return m_but[19];
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// iCade branch for controller -1, written with the logic inverted but giving the same
			// 1 or 0 results as above.
			if(bb_.g_iCadeControls == 1){
				int t_13 = t_fn;
				if(t_13 == 0){
					if(bb_input.g_KeyDown(38) != 0 || m_but[0] != 0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_13 == 3){
						if(bb_input.g_KeyDown(37) != 0 || m_but[3] != 0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_13 == 5){
							if(bb_input.g_KeyDown(39) != 0 || m_but[5] != 0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_13 == 8){
								if(bb_input.g_KeyDown(40) != 0 || m_but[8] != 0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_13 == 10){
									if(bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || m_but[10] != 0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_13 == 11){
										if(bb_input.g_KeyDown(17) != 0 || m_but[11] != 0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_13 == 12){
											if(bb_input.g_KeyDown(16) != 0 || m_but[12] != 0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_13 == 13){
												return m_but[13];
											}else{
												if(t_13 == 14){
													return m_but[14];
												}else{
													if(t_13 == 15){
														return m_but[15];
													}else{
														if(t_13 == 99){
															if(bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0){
																return 1;
															}else{
																return 0;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only for function numbers that no branch handles.
		return 0;
	}
	/**
	 * Adds p_PlayKey over controllers 0..3. Keys and virtual buttons are tested for each
	 * controller, so one held key returns 4; callers only test the sum against 0.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick) {
		int t_fstick = 0;
		int t_fout = 0;
		t_fstick = 0;
		do {
			if(t_fstick > 3){
				break;
			}
			t_fout += p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick += 1;
		} while(!(false));
		return t_fout;
	}
	/**
	 * Resets scale, rotation, colour, alpha and blend for the next queued draw.
	 */
	public final int p_ResetDraw() {
		m_J_Scale_X = 1.0f;
		m_J_Scale_Y = 1.0f;
		m_J_Rot = 0.0f;
		m_J_R = 255.0f;
		m_J_G = 255.0f;
		m_J_B = 255.0f;
		m_J_A = 1.0f;
		m_J_Blend = 1;
		return 0;
	}
	/**
	 * Starts a new frame of drawing: clip covers the virtual screen, the clear colour changes
	 * unless t_fr is -3717 or lower, draw state resets and the queue is emptied. Anything queued
	 * before this call in the same update is lost.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa) {
		m_J_ClipA = 0.0f;
		m_J_ClipB = 0.0f;
		m_J_ClipC = (bb_.g_jscrw);
		m_J_ClipD = (bb_.g_jscrh);
		if(t_fr > -3717.0f){
			m_J_CLS_R = t_fr;
			m_J_CLS_G = t_fg;
			m_J_CLS_B = t_fb;
			m_J_CLS_A = t_fa;
		}
		p_ResetDraw();
		m_sprtup = 0;
		return 0;
	}
	/**
	 * Sets background colour aims (-123 keeps an aim) and moves the current colour a thirtieth of
	 * the way to them per call, then clears with it. Example: red 0 with aim 80 becomes 2.67 after
	 * one call. Alpha -123 means 1, and other values are clamped to 0..1.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa) {
		if(t_fr > -123){
			m_bgraim = (t_fr);
		}
		if(t_fg > -123){
			m_bggaim = (t_fg);
		}
		if(t_fb > -123){
			m_bgbaim = (t_fb);
		}
		m_bgr -= (m_bgr - m_bgraim) / 30.0f;
		m_bgg -= (m_bgg - m_bggaim) / 30.0f;
		m_bgb -= (m_bgb - m_bgbaim) / 30.0f;
		if(t_fa == -123.0f){
			t_fa = 1.0f;
		}
		if(t_fa < 0.0f){
			t_fa = 0.0f;
		}
		if(t_fa > 1.0f){
			t_fa = 1.0f;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_fa);
		return 0;
	}
	/**
	 * Alpha -3717 or lower leaves the current alpha unchanged, so colour can change without
	 * touching it.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa) {
		m_J_R = t_fr;
		m_J_G = t_fg;
		m_J_B = t_fb;
		if(t_fa > -3717.0f){
			m_J_A = t_fa;
		}
		return 0;
	}
	/**
	 * Queues a filled rectangle with its top-left corner and size; the check leaves room for the
	 * full 15-float record, and once the queue holds 2499 records further draws are dropped.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh) {
		if(m_sprtup < 37485){
			m_sprt[m_sprtup] = -3717.0f;
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			m_sprt[m_sprtup + 6] = 0.0f;
			m_sprt[m_sprtup + 4] = t_fw;
			m_sprt[m_sprtup + 5] = t_fh;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = m_J_Blend;
			m_sprtup += 15;
		}
		return 0;
	}
	/**
	 * With t_fy -3717 or lower the scale is uniform; otherwise x and y scale separately, and
	 * negative values mirror.
	 */
	public final int p_SetSize(float t_fx,float t_fy) {
		m_J_Scale_X = t_fx;
		m_J_Scale_Y = t_fx;
		if(t_fy > -3717.0f){
			m_J_Scale_Y = t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa) {
		m_J_A = t_fa;
		return 0;
	}
	public final int p_SetRot(float t_fr) {
		// Rotation is stored negated; p_Text uses -m_J_Rot to get back the caller's angle for its
		// glyph layout.
		m_J_Rot = -t_fr;
		return 0;
	}
	/**
	 * Queues image slot t_fi at a centre point with frame t_ff, taking scale, rotation, colour,
	 * alpha and blend from the current draw state.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff) {
		if(m_sprtup < 37485){
			m_sprt[m_sprtup] = (t_fi);
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			m_sprt[m_sprtup + 6] = t_ff;
			m_sprt[m_sprtup + 4] = m_J_Scale_X;
			m_sprt[m_sprtup + 5] = m_J_Scale_Y;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = m_J_Blend;
			m_sprtup += 15;
		}
		return 0;
	}
	/**
	 * Moves, wraps and queues every star. Each star moves by the given offset times its depth, so
	 * deeper stars drift faster (parallax); with the flat setting in play the depth is taken as 1.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		int t_astar=0;
		float t_fsx=0.0f;
		p_ResetDraw();
		if(this.m_GameMode>5 && this.m_WorldGfx==3){
			p_SetSize(2.0f,-3717.0f);
		}
		t_astar=0;
		while(t_astar<=this.m_MostStars){
			t_fsx=this.m_Star[t_astar*10+3];
			if(this.m_Set[7]==1 && this.m_GameMode>9){
				t_fsx=1.0f;
			}
			this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+t_movex*t_fsx;
			this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+t_movey*t_fsx;
			// World 11 adds a small random jitter every frame.
			if(this.m_WorldGfx==11){
				this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+bb_random.g_Rnd2(-0.15f,0.15f);
				this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+bb_random.g_Rnd2(-0.15f,0.15f);
			}
			if(this.m_WorldGfx==7){
				this.m_Star[t_astar*10+5]=0.0f;
				this.m_Star[t_astar*10+6]=0.0f;
			}
			// Stars leaving the screen wrap to the opposite edge with a new position, alpha and frame
			if(this.m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			this.m_Star[t_astar*10+5]=(this.m_Star[t_astar*10+5]+this.m_Star[t_astar*10+6])%360.0f;
			p_Alpha(this.m_Star[t_astar*10+3]);
			// Worlds 3 and 4 draw stars unrotated.
			if(this.m_WorldGfx!=3 && this.m_WorldGfx!=4){
				p_SetRot(this.m_Star[t_astar*10+5]);
			}
			if(this.m_WorldGfx==16){
				p_SetRot(0.0f);
				p_Alpha(0.8f);
			}
			if(this.m_WorldGfx==19){
				p_SetRot(0.0f);
				p_Alpha(1.0f);
				p_SetSize(2.0f,-3717.0f);
			}
			float t_dey=this.m_Star[t_astar*10+2];
			float t_dex=this.m_Star[t_astar*10+1];
			// World 7 snaps stars to 16 px rows and now and then advances their frame by 3.
			if(this.m_WorldGfx==7){
				p_Alpha(0.75f);
				t_dey=(int)(t_dey/16.0f)*16;
				if(bb_random.g_Rnd2(0.0f,100.0f)<8.0f){
					this.m_Star[t_astar*10]=this.m_Star[t_astar*10]+3.0f;
				}
			}
			// The menu (modes below 5) uses the particle sheet; play uses frames 56..69 of the
			// world blocks. Mode 5 draws no stars.
			if(this.m_GameMode<5){
				p_DrawImg(96,t_dex,t_dey,this.m_Star[t_astar*10]);
			}
			if(this.m_GameMode>5){
				p_DrawImg(1,t_dex,t_dey,this.m_Star[t_astar*10]%14.0f+56.0f);
			}
			t_astar=t_astar+1;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Plays sound slot t_fs when sound mode is 1 or 2 (the modes with effects) and the slot is
	 * loaded. Channels rotate through 0..23 and each is stopped first, so a new sound cuts off the
	 * one played 24 sounds earlier.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(this.m_Set[5]==1 || this.m_Set[5]==2){
			if(this.m_sfx[t_fs]!=null){
				this.m_LChan=this.m_LChan+1;
				this.m_LChan=this.m_LChan%24;
				if(this.m_LChan<0){
					this.m_LChan=0;
				}
				if(this.m_LChan>31){
					this.m_LChan=0;
				}
				bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
				bb_audio.g_PlaySound(this.m_sfx[t_fs],this.m_chan[this.m_LChan],0);
				bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan],t_fpitch);
				bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan],t_fvol);
				bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan],t_fpan);
			}
		}
		return 0;
	}
	/**
	 * Marks a badge as earned the first time only, plays its sound and puts a notice in the first
	 * free slot of 0..12. If all thirteen slots are busy the badge is still earned but no notice
	 * appears.
	 */
	public final int p_GiveBadge(int t_fn){
		if(!this.m_Badge[t_fn]){
			this.m_Badge[t_fn]=true;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			// Put the badge into the first free notification slot
			this.m_f=0;
			this.m_b=0;
			do{
				if(this.m_BadgeTick[this.m_b]==0 && this.m_f==0){
					this.m_f=1;
					this.m_BadgeTick[this.m_b]=1;
					this.m_BadgeGet[this.m_b]=t_fn;
				}
				this.m_b=this.m_b+1;
			}while(!(this.m_b>12));
		}
		return 0;
	}
	/**
	 * Returns 1 if any of the ten touch slots lies strictly inside the box given by its top-left
	 * corner and size.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0 && this.m_tx[t_fn]>t_fx && this.m_ty[t_fn]>t_fy && this.m_tx[t_fn]<t_fx+t_fw && this.m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Same test as p_MouseIn with the box given by its centre.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0 && this.m_tx[t_fn]>t_fx-t_fw*0.5f && this.m_ty[t_fn]>t_fy-t_fh*0.5f && this.m_tx[t_fn]<t_fw*0.5f+t_fx && this.m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Sets status 3 on every game that has none, among the first g_MaxGamesB. Status above 2
	 * counts as open in p_Menu, so this opens every game; statuses -1, 1 and 2 are left as they
	 * are.
	 */
	public final int p_UnlockAllTheLevels(){
		this.m_n=0;
		while(this.m_n<=bb_.g_MaxGamesB-1){
			this.m_g=this.m_n*10;
			this.m_g=this.m_g+10000;
			if(this.m_High[this.m_g+8]==0){
				this.m_High[this.m_g+8]=3;
			}
			this.m_n=this.m_n+1;
		}
		return 0;
	}
	/**
	 * Queues the image, then returns 1 if the pointer is down and a touch slot lies inside its
	 * unrotated box. Half width is the loaded frame width times the reciprocal asset scale times
	 * the x scale, halved. Example: 64 px buttons at asset scale 2 and scale 1 give 128*0.5*1*0.5
	 * = 32.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)t_ff);
		this.m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_tx[t_fn]>t_fx-(float)this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_tx[t_fn]<(float)this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx && this.m_ty[t_fn]>t_fy-(float)this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_ty[t_fn]<(float)this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy){
				if(this.m_mdAll>0){
					this.m_o=1;
				}
			}
		}
		return this.m_o;
	}
	/**
	 * Queues a text string with the current font, scale and rotation. t_fc picks horizontal
	 * placement (0 starts at x, 1 centres, 2 ends at x) and t_fcy vertical placement (0 top, 1
	 * centre, 2 bottom). Two characters, a backslash followed by n, break the line, and the
	 * character 0xAC followed by a letter draws a button glyph.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		// A leading space is added; it is measured and advanced over but never drawn (glyph 0
		// fails the above-0 test), so the first glyph lands one advance from the start point.
		t_ftxt=" "+t_ftxt;
		int t_fv=0;
		int t_fn=0;
		float t_fw=0.0f;
		int t_fwt=0;
		float t_fsx=0.0f;
		float t_fsy=0.0f;
		int t_fl=0;
		// First pass: measure the total text width
		t_fn=0;
		// The measuring loop covers one character fewer than the padded string, so it counts as
		// many advances as the original text has characters.
		while(t_fn<=t_ftxt.length()-2){
			// Glyph index is the character code minus 32; the tests below widen or narrow the
			// advance of a few glyphs by the listed pixels.
			t_fv=(int)t_ftxt.charAt(t_fn)-32;
			t_fw=0.0f;
			// Glyph 140 starts a two-character button code; the next character is skipped here and
			// the pair counts as one wider glyph.
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)((float)t_fwt+((float)this.m_imgd[this.m_J_Font*3]+t_fw)*this.m_J_Scale_X);
			t_fn=t_fn+1;
		}
		t_fcy=t_fcy-1.0f;
		// Moves the start back along the text direction by t_fc halves of the measured width, then
		// across it by (t_fcy-1) halves of the line height. Example at rotation 0: t_fc 1 with
		// width 70 starts 35 px left of x.
		t_fsx=t_fx+(float)Math.sin((double)((-this.m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)t_fwt*(t_fc/2.0f);
		t_fsy=t_fy-(float)Math.cos((double)((-this.m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)t_fwt*(t_fc/2.0f);
		t_fx=t_fsx+(float)Math.sin((double)(-this.m_J_Rot*bb_std_lang.D2R))*((float)this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y)*(t_fcy/2.0f);
		t_fy=t_fsy-(float)Math.cos((double)(-this.m_J_Rot*bb_std_lang.D2R))*((float)this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y)*(t_fcy/2.0f);
		t_fsx=t_fx;
		t_fsy=t_fy;
		// Second pass: draw each glyph, handling escape glyphs and "\n" line breaks
		t_fn=0;
		while(t_fn<=t_ftxt.length()-1){
			t_fv=(int)t_ftxt.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=4.0f;
				// The raw code of the letter after the marker picks a button glyph from 96 to 108;
				// for example "O" (code 79) gives glyph 101 with an advance of 6.
				t_fv=(int)t_ftxt.charAt(t_fn);
				int t_fch=t_fv;
				if(t_fch==74){
					t_fv=96;
				}else if(t_fch==75){
					t_fv=97;
				}else if(t_fch==76){
					t_fv=98;
				}else if(t_fch==73){
					t_fv=99;
				}else if(t_fch==85){
					t_fv=100;
					t_fw=6.0f;
				}else if(t_fch==79){
					t_fv=101;
					t_fw=6.0f;
				}else if(t_fch==81){
					t_fv=102;
				}else if(t_fch==69){
					t_fv=103;
				}else if(t_fch==70){
					t_fv=104;
				}else if(t_fch==87){
					t_fv=105;
				}else if(t_fch==83){
					t_fv=106;
				}else if(t_fch==65){
					t_fv=107;
				}else if(t_fch==68){
					t_fv=108;
				}
				// Keyboard players (m_KeyPadMouse 0) get the glyph 16 frames further on.
				if(this.m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// At a line break the x,y return to the line start plus one advance, moved down by the
			// line count times the line height; the value -32 then blocks both drawing and
			// advancing for this character.
			if((int)t_ftxt.charAt(t_fn)==92 && (int)t_ftxt.charAt(t_fn+1)==110){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_fx=t_fsx+(float)Math.sin((double)((-this.m_J_Rot+180.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3+1]+t_fw)*this.m_J_Scale_Y*(float)t_fl)+(float)Math.sin((double)((-this.m_J_Rot+90.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3]+t_fw)*this.m_J_Scale_X);
				t_fy=t_fsy-(float)Math.cos((double)((-this.m_J_Rot+180.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3+1]+t_fw)*this.m_J_Scale_Y*(float)t_fl);
			}
			// Only glyphs 1..127 exist in the font sheet; anything else is skipped but still
			// advances.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(this.m_J_Font+t_plusfont,t_fx,t_fy,(float)t_fv);
			}
			if(t_fv>-32){
				// Advances along the rotated text direction by this glyph's advance times the x
				// scale; at rotation 0 that is straight right.
				t_fx=t_fx+(float)Math.sin((double)((-this.m_J_Rot+90.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3]+t_fw)*this.m_J_Scale_X);
				t_fy=t_fy-(float)Math.cos((double)((-this.m_J_Rot+90.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3]+t_fw)*this.m_J_Scale_X);
			}
			t_fn=t_fn+1;
		}
		return 0;
	}
	/**
	 * Queues a filled ellipse with marker -3716; p_OnRender passes the x,y and the width and
	 * height to DrawEllipse.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3716.0f;
			this.m_sprt[this.m_sprtup+1]=t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			this.m_sprt[this.m_sprtup+4]=t_fw;
			this.m_sprt[this.m_sprtup+5]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprt[this.m_sprtup+13]=(float)this.m_J_Blend;
			this.m_sprtup=this.m_sprtup+15;
		}
		return 0;
	}
	// Left-pads t_fn with t_ftxt and returns its last t_fd characters
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		// Pads with one more than t_fd copies of the fill, then keeps the last t_fd characters.
		// Example: p_rstr(42,8,"0") gives "00000042"; a number longer than t_fd keeps only its
		// last digits.
		String t_fout=t_ftxt;
		for(int t_frn=1;t_frn<=t_fd;t_frn=t_frn+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * Applies the look and movement switches of one world graphics set: trail, ball hit size, ball
	 * animation mode, background colour aim, own bounce sound, floor sink depth and whether the
	 * ball may move back. Called from p_Menu when the world changes and twice from
	 * p_LoadGame_Ball, before the speeds are set and again at the end.
	 */
	public final int p_GfxRules(int pUse) {
		// Reset on every call so that only style 22 ends up with gameplay type 1, and only the
		// styles that set it can move back. Every other style goes back to 0.
		m_GamePlayType = 0;
		m_CanBack = 0;

		if (pUse == 1) {
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			// The alpha argument 1-124 is -123, which p_DoBG reads as full opacity; the colours
			// are aims that the background eases toward over later frames.
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 2) {
			m_TrailOn = 1;
			m_BallWide = 12;
			m_BallHigh = 12;
			m_BallAnim = 0;
			p_DoBG(0, 20, 180, (1.0f - 124.0f));
			m_OwnBounce = 0;
			// A nonzero m_DeepFloor sinks the collision floor by 32 px times this value in
			// p_Game_Ball and slants the trail with the tilt.
			m_DeepFloor = 1.0f;
			m_CanBack = 1;
		} else if (pUse == 3) {
			m_TrailOn = 0;
			m_BallWide = 8;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(70, 130, 190, (1.0f - 124.0f));
			// m_OwnBounce 1 makes the loaders fetch sound 3 under a world-specific name from
			// p_LoadSFX.
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 1;
		} else if (pUse == 4) {
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 2;
			p_DoBG(40, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 5) {
			m_TrailOn = 1;
			m_BallWide = 14;
			m_BallHigh = 14;
			m_BallAnim = 5;
			p_DoBG(130, 160, 255, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 6) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 2;
			p_DoBG(0, 0, 60, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 1.5f;
			m_CanBack = 0;
		} else if (pUse == 7) {
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(0, 60, 0, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 8) {
			m_TrailOn = 0;
			m_BallWide = 12;
			m_BallHigh = 8;
			m_BallAnim = 3;
			p_DoBG(0, 0, 60, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 9) {
			m_TrailOn = 0;
			m_BallWide = 22;
			m_BallHigh = 22;
			m_BallAnim = 2;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 10) {
			m_TrailOn = 0;
			m_BallWide = 15;
			m_BallHigh = 15;
			m_BallAnim = 2;
			p_DoBG(0, 0, 80, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = 0.30f;
			m_CanBack = 1;
		} else if (pUse == 11) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(200, 200, 200, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 12) {
			m_TrailOn = 1;
			m_BallWide = 12;
			m_BallHigh = 10;
			m_BallAnim = 4;
			p_DoBG(0, 0, 120, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 13) {
			m_TrailOn = 1;
			m_BallWide = 12;
			m_BallHigh = 12;
			m_BallAnim = 0;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;
			m_CanBack = 0;
		} else if (pUse == 14) {
			m_TrailOn = 1;
			m_BallWide = 14;
			m_BallHigh = 14;
			m_BallAnim = 2;
			p_DoBG(220, 220, 220, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 15) {
			m_TrailOn = 0;
			m_BallWide = 10;
			m_BallHigh = 18;
			m_BallAnim = 6;
			p_DoBG(126, 126, 25, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 16) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 8;
			m_BallAnim = 6;

			// World 16's background depends on m_AltTheme; with -1 none of the three tests match
			// and the previous aim stays.
			if (m_AltTheme == 0) {
				p_DoBG(120, 160, 220, (1.0f - 124.0f));
			}
			if (m_AltTheme == 1) {
				p_DoBG(8, 10, 20, (1.0f - 124.0f));
			}
			if (m_AltTheme == 2) {
				p_DoBG(10, 20, 160, (1.0f - 124.0f));
			}
			m_OwnBounce = 1;
			m_DeepFloor = 0.0f;

		} else if (pUse == 17) {
			m_TrailOn = 0;
			m_BallWide = 17;
			m_BallHigh = 20;
			m_BallAnim = 1;
			p_DoBG(110, 110, 110, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 18) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 7;
			p_DoBG(100, 74, 10, (1.0f - 124.0f));
			m_OwnBounce = 1;
			m_DeepFloor = .50f;

		} else if (pUse == 19) {
			m_TrailOn = 0;
			m_BallWide = 15;
			m_BallHigh = 15;
			m_BallAnim = 0;
			p_DoBG(50, 150, 220, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		} else if (pUse == 20) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(60, 10, 70, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = .50f;

		} else if (pUse == 21) {
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			// Animation mode 63 turns off the normal floor bounce in p_Game_Ball, so the ball
			// rests on the floor until a jump.
			m_BallAnim = 63;
			p_DoBG(130, 180, 255, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 1.5f;

		} else if (pUse == 22) {
			m_GamePlayType = 1;
			m_TrailOn = 0;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = .0f;

		} else if (pUse == 63) {
			m_TrailOn = 1;
			m_BallWide = 8;
			m_BallHigh = 4;
			m_BallAnim = 63;
			p_DoBG(60, 10, 70, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = .75f;

		} else {
			// The default matches style 1.
			m_TrailOn = 1;
			m_BallWide = 16;
			m_BallHigh = 16;
			m_BallAnim = 0;
			p_DoBG(0, 0, 0, (1.0f - 124.0f));
			m_OwnBounce = 0;
			m_DeepFloor = 0.0f;

		}

		return 0;
	}
    /**
     * Runs one frame of the level menu: scrolling backdrop, level tiles laid out in a zigzag from
     * the last game down, selection by tap or keys, the scoreboard panel, hidden unlock sequences,
     * badges for totals, and starting a game by switching to mode 11.
     */
    public final int p_Menu(){
        // Clears quick start, so a game started from here shows the intro card.
        m_QuickStart=0;
        p_DoBG(0,0,80,-123.0f);
        m_WorldGfx=0;
        if(bb_input.g_KeyDown(120)!=0){
            m_FirstLoad=0;
        }
        // With bb_.g_isOuya 0, the back function on the menu calls bb_std_lang.error with an empty
        // message, the same call p_OnUpdate makes for key 432.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        // With bb_.g_isOuya 1, back opens the quit prompt (mode 4) and sets both latches so the
        // press does not act there too.
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1 ){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        m_y=-64;
        // Backdrop of 32 px bands, each coloured from sine and cosine of its row shifted by the
        // scroll, so colours roll as the list moves.
        while(((float)(m_y))<=bb_.g_jscrh+64.0f){
            m_t=(int)(((float)(m_y/4))+m_MenuScroll/3.0f);
            m_r=(int)(((float)(m_y/5))-m_MenuScroll/4.5f);
            m_q=(int)(((float)(m_y/6))+m_MenuScroll/6.0f);
            p_SetCol(90.0f+bb_math.g_Abs2((float)(Math.sin(((float)(m_t))*bb_std_lang.D2R))*70.0f),90.0f-(float)(Math.cos(((float)(m_r))*bb_std_lang.D2R))*70.0f,90.0f+(float)(Math.cos(((float)(m_q))*bb_std_lang.D2R))*70.0f,-3717);
            p_Rect(-(64),(float)(m_y),bb_.g_jscrw+128.0f,32.0f);
            m_y+=32;
        }
        // Scroll eases a sixteenth of the gap per frame; stars drift left 2 px and vertically by
        // half the scroll change.
        m_dy=(m_MenuScroll-m_MenuScrollAim)/16.0f;
        p_DoStars(-2.0f,-m_dy*0.5f);
        m_MenuScroll-=m_dy;
        // If the top of the list sinks below half the screen, the aim moves 24 px up per frame.
        if(m_MenuScroll>bb_.g_jscrh/2.0f){
            m_MenuScrollAim-=24.0f;
        }
        p_ResetDraw();
        p_Alpha(0.5f);
        p_SetSize(1.0f,4.0f);
        m_y=(int)(-(512.0f)+m_MenuScroll%64.0f);
        while(((float)(m_y))<=bb_.g_jscrh+512.0f){
            p_DrawImg(9,32.0f,(float)(m_y),20.0f);
            p_DrawImg(9,96.0f,(float)(m_y),21.0f);
            m_y+=256;
        }
        p_ResetDraw();
        m_y=0;
        // m_r is the horizontal step between tiles, a seventh of the width, and m_x the tile x.
        m_r=(int)(bb_.g_jscrw/7.0f);
        m_x=m_r;
        // m_plr[299] is the bobbing phase of the newest open tile, 5 degrees per frame;
        // p_Game_Ball also writes this index during play.
        m_plr[299]=(m_plr[299]+5.0f)%360.0f;
        m_n=0;
        while(m_n<=49){
            m_WorldHas[m_n]=0;
            m_n=m_n+1;
        }
        int t_GamesOpen=1;
        m_n=0;
        // Rebuilds the menu statistics: which games are open (same rule as p_Load, limited to
        // g_MaxGamesB) and per-column maxima and sums of the stat rows.
        while(m_n<=bb_.g_MaxGamesB-1){
            m_g=m_n*10;
            m_g+=10000;
            if((m_High[m_g+8]==-1 || m_High[m_g+8]>2) && m_n+2>=t_GamesOpen){
                t_GamesOpen=m_n+2;
            }
            m_m=0;
            while(m_m<=9){
                if(m_High[m_g+m_m]>m_WorldHas[m_m]){
                    m_WorldHas[m_m]=m_High[m_g+m_m];
                }
                m_WorldHas[m_m+10]=m_WorldHas[m_m+10]+m_High[m_g+m_m];
                m_m=m_m+1;
            }
            if(m_High[m_g+8]>0){
                m_WorldHas[28]=m_WorldHas[28]+m_High[m_g+8];
            }
            if(m_High[m_g+8]<0){
                m_WorldHas[38]=m_WorldHas[38]+1;
            }
            m_n=m_n+1;
        }
        if(t_GamesOpen>bb_.g_MaxGamesB){
            t_GamesOpen=bb_.g_MaxGamesB;
        }
        // During the intro, input stays latched and the key repeat timers are held at 10.
        if(m_FirstLoad<320){
            m_mdis=1;
            m_kdis=1;
            m_plr[3]=10.0f;
            m_plr[4]=10.0f;
        }
        // Totals are checked every frame; p_GiveBadge ignores badges already earned.
        if(m_WorldHas[17]>=100){
            p_GiveBadge(8);
        }
        if(m_WorldHas[17]>=1000){
            p_GiveBadge(9);
        }
        if(m_WorldHas[17]>=10000){
            p_GiveBadge(10);
        }
        if(m_WorldHas[17]>=100000){
            p_GiveBadge(11);
        }
        if(m_WorldHas[17]>=1000000){
            p_GiveBadge(12);
        }
        if(t_GamesOpen>=10){
            p_GiveBadge(24);
        }
        if(t_GamesOpen>=20){
            p_GiveBadge(25);
        }
        if(t_GamesOpen>=40){
            p_GiveBadge(26);
        }
        if(t_GamesOpen>=80){
            p_GiveBadge(27);
        }
        if(t_GamesOpen>=150){
            p_GiveBadge(28);
        }
        int t_top=0;
        int t_Play=0;
        // Fixed seed for the rest of the frame; the end of the method re-seeds from the clock and
        // discards eleven draws, and starting a game does the same before the level is built.
        bb_random.g_Seed=5;
        if(m_Scoreboard==0 && m_OptionsOn==0 && m_CreditsOn==0){
            // A tap on the cog area at top left opens the options and resets the lock-levels
            // confirmation and the option scroll.
            if(p_MouseIn(0.0f,(float)(t_top),48.0f,48.0f)!=0 && m_mdAll>0 && m_mdis==0){
                m_mdis=1;
                m_OptionsOn=1;
                m_Set[15]=0;
                m_OptionScroll=-220.0f;
                m_OptionScrollAim=-220.0f;
            }
            // A click on the logo that is drawn at the bottom left once the intro is over opens the credits.
            if(m_FirstLoad>300 && p_MouseIn_Centered(96.0f,bb_.g_jscrh-32.0f,192.0f,96.0f)!=0 && m_mdAll>0 && m_mdis==0){
                m_mdis=1;
                m_CreditsOn=1;
            }
            // Tiles are drawn from the last game to the first, m_y growing downward, so game 1 is
            // at the bottom; the spacing rules match p_FindSpot.
            m_n=bb_.g_MaxGamesB-1;
            while(m_n>=0){
                m_dy=(float)(m_y)+m_MenuScroll;
                // Only tiles between 128 px above and 64 px below the screen are drawn or tested.
                if(m_dy>-128.0f && m_dy<bb_.g_jscrh+64.0f){
                    p_SetSize(1.0f,-3717);
                    p_Alpha(1.0f);
                    // m_l marks the tile: 56 normal, 57 selected, 59 locked and drawn faded.
                    m_l=56;
                    if(m_n==m_MenuSelect){
                        m_l=57;
                    }
                    if(m_n>t_GamesOpen-1){
                        m_l=59;
                        p_Alpha(0.3f);
                    }
                    m_g=(int)((float)(Math.floor((float)(m_n/5)))%3.0f);
                    // Background frame is the tile's world set minus one; the tables are
                    // one-based, hence m_n+1.
                    m_g=m_UseGfx[m_n+1]-1;
                    if(m_g<0){
                        m_g=0;
                    }
                    p_DrawImg(8,(float)(m_x),m_dy+60.0f,(float)(m_g));
                    p_SetSize(1.0f,-3717);
                    p_Alpha(1.0f);
                    //hidden unlock sequence: tap levels 37, 17, 16 and 50 in order
                    if(p_MouseIn_Centered((float)(m_x),m_dy+18.0f,64.0f,100.0f)!=0 && m_mdAll>0 && m_mdis==0){
                        // Each correct tap advances the sequence; taps on other tiles leave it
                        // where it is.
                        if(m_n==36 && m_CheatUnlock<1){p_PlaySFX(4,1.0f,1.0f,0.0f);m_CheatUnlock=1;}
                        if(m_n==16 && m_CheatUnlock==1){p_PlaySFX(4,1.0f,1.0f,0.0f);m_CheatUnlock=2;}
                        if(m_n==15 && m_CheatUnlock==2){p_PlaySFX(4,1.0f,1.0f,0.0f);m_CheatUnlock=3;}
                        if(m_n==49 && m_CheatUnlock==3){p_PlaySFX(4,1.0f,1.0f,0.0f);p_UnlockAllTheLevels();m_CheatUnlock=0;}
                    }
                    if(m_n==49 && m_dy>120.0f && bb_.g_isFree==1){
                        if(p_Button(98,bb_.g_jscrw*0.65f,80.0f,0)!=0){
                        }
                        p_SetSize(2.0f,-3717);
                        p_SetRot(-8.0f);
                        p_Alpha(0.7f);
                        p_Text(bb_.g_jscrw*0.65f-96.0f,45.0f,"Bigger",1.0f,1.0f,0);
                        p_SetRot(8.0f);
                        p_Text(96.0f+bb_.g_jscrw*0.65f,45.0f,"Exciting!",1.0f,1.0f,0);
                        p_SetRot(0.0f);
                        p_Text(0.65f*bb_.g_jscrw,115.0f,"Full Edition",1.0f,1.0f,0);
                        p_SetSize(1.0f,-3717);
                        p_Alpha(1.0f);
                    }
                    // A tap on an open tile selects it if it was not selected: the scroll aims at
                    // it, m_mdis is set to -15 to hold off dragging for 14 frames and the touch y
                    // is kept for the drag. A tap on the already selected tile, after the pointer
                    // was released, starts the game.
                    if(p_MouseIn_Centered((float)(m_x),m_dy+18.0f,64.0f,100.0f)!=0 && m_mdAll>0 && m_mdis==0 && m_l!=59){
                        if(m_MenuSelect!=m_n){
                            m_MenuSelect=m_n;
                            m_MenuScrollAim=p_FindSpot(m_n);
                            m_mdis=-15;
                            m_plr[2]=(float)(m_my);
                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                        }
                        if(m_MenuSelect==m_n && m_mdis==0){
                            t_Play=1;
                        }
                    }
                    // The selected tile also shows its best score at the top right and its last
                    // score at the bottom right; tapping either corner opens the scoreboard.
                    m_l=56;
                    if(m_n==m_MenuSelect){
                        m_l=57;
                        p_SetCol(0.0f,0.0f,0.0f,0.75f);
                        p_Oval(bb_.g_jscrw+32.0f,-16,128.0f,64.0f);
                        p_Oval(bb_.g_jscrw+32.0f,bb_.g_jscrh+16.0f,128.0f,64.0f);
                        p_SetCol(255.0f,255.0f,255.0f,1.0f);
                        if(p_MouseIn_Centered(bb_.g_jscrw,(float)(t_top),240.0f,128.0f)!=0 && m_mdAll>0 && m_mdis==0 && m_Scoreboard==0){m_Scoreboard=1;m_mdis=1;}
                        if(p_MouseIn_Centered(bb_.g_jscrw,bb_.g_jscrh,240.0f,128.0f)!=0 && m_mdAll>0 && m_mdis==0 && m_Scoreboard==0){m_Scoreboard=1;m_mdis=1;}
                        p_Text(bb_.g_jscrw-4.0f,24,"Best",2.0f,1.0f,0);
                        p_Text(bb_.g_jscrw-4.0f,bb_.g_jscrh-24.0f,"Last",2.0f,1.0f,0);
                        m_q=m_n*10;
                        p_Text(bb_.g_jscrw-4.0f,12,p_rstr(m_High[m_q],8,"0"),2.0f,1.0f,0);
                        if(bb_.g_isOuya==1){
                            p_SetSize(1.5f,-3717);
                            p_Text(bb_.g_jscrw-2.0f,38.0f,"\u00acO",2.0f,1.0f,0);
                            p_SetSize(1.0f,-3717);
                        }
                        m_q+=5000;
                        p_Text(bb_.g_jscrw-4.0f,bb_.g_jscrh-12.0f,p_rstr(m_High[m_q],8,"0"),2.0f,1.0f,0);
                        p_ResetDraw();
                    }
                    if(m_n>t_GamesOpen-1){
                        m_l=59;
                        p_Alpha(0.3f);
                    }
                    // Any of the action functions 10 to 12 starts the selected game if it is open.
                    if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0) && m_kdis==0 && m_MenuSelect==m_n && m_l!=59){
                        t_Play=1;
                        m_kdis=1;
                    }
                    m_q=m_n*10;
                    m_q+=10000;
                    p_SetSize(1.0f,-3717);
                    if(m_l==57){
                        p_SetSize(1.5f,-3717);
                    }
                    // Tile frame: 5 open, 2 locked, 3 for status -1, 1 selected; the later tests
                    // win.
                    m_u=2;
                    if(m_l==57){
                        m_u=1;
                    }
                    if(m_l==56){
                        m_u=5;
                    }
                    if(m_High[m_q+8]==-1){
                        m_u=3;
                    }
                    if(m_n==m_MenuSelect){
                        m_u=1;
                    }
                    m_plr[298]=0.0f;
                    // Only the newest open tile bobs, up to 12 px.
                    if(m_n==t_GamesOpen-1){
                        m_plr[298]=-bb_math.g_Abs2((float)(Math.sin(m_plr[299]*bb_std_lang.D2R)))*12.0f;
                    }
                    p_DrawImg(95,(float)(m_x),m_dy+m_plr[298],(float)(m_u));
                    // Small icon of the game's level style, frame style minus one.
                    m_i=m_Setup[m_n+1];
                    p_Alpha(0.6f);
                    if(m_l!=59){
                        p_DrawImg(9,(float)(m_x),m_dy-8.0f+m_plr[298],(float)(m_i-1));
                    }
                    p_Alpha(0.5f);
                    p_SetSize(2.0f,-3717);
                    if(m_n==m_MenuSelect){
                        p_Alpha(0.8f);
                    }
                    p_Text((float)(m_x),72.0f+m_dy,String.valueOf(m_n+1),1.0f,1.0f,0);
                    p_SetSize(1.0f,-3717);
                    p_Alpha(1.0f);
                    p_SetSize(0.25f,-3717);
                    //fail
                    if(m_High[m_q+8]==-1){
                        p_DrawImg(9,(float)(m_x),m_dy+34.0f,16.0f);
                    }
                    //pass
                    if(m_High[m_q+8]==1){
                        p_DrawImg(9,(float)(m_x),m_dy+34.0f,18.0f);
                    }
                    //two stars
                    if(m_High[m_q+8]==2){
                        p_DrawImg(9,(float)(m_x-12),m_dy+32.0f,18.0f);
                        p_DrawImg(9,(float)(m_x+12),m_dy+32.0f,18.0f);
                    }
                    //three stars
                    if(m_High[m_q+8]==3){
                        p_DrawImg(9,(float)(m_x-16),m_dy+32.0f,18.0f);
                        p_DrawImg(9,(float)(m_x),m_dy+34.0f,18.0f);
                        p_DrawImg(9,(float)(m_x+16),m_dy+32.0f,18.0f);
                    }
                    p_SetSize(1.0f,-3717);
                }
                // Steps to the next tile: 24 px down and one step sideways; after every fifth tile
                // the direction reverses and extra gaps are added.
                m_y+=24;
                m_x-=m_r;
                if(m_n%5==4){m_r=-m_r;m_y+=32;m_x-=m_r*2;}
                if(m_n%5==0){m_y+=32;}
                m_n=m_n-1;
            }
            // If the bottom of the list rises above half the screen, the aim moves 24 px down per
            // frame.
            if(m_MenuScroll+(float)(m_y)<bb_.g_jscrh/2.0f){
                m_MenuScrollAim+=24.0f;
            }
            // Counts the -15 hold-off back up to -1.
            if(m_mdis<-1){
                m_mdis=m_mdis+1;
            }
            // Drag scrolling while held: the aim moves twice the finger's vertical movement, three
            // times left of x 120 and four times left of x 80. Example: a 10 px move at x 100
            // shifts the aim by 40. m_mdis -1 marks a drag in progress.
            if(m_mdAll>0 && m_mdis<1 && m_mdis>-2){
                if(m_mdis==-1){
                    m_MenuScrollAim-=(m_plr[2]-(float)(m_my))*2.0f;
                    if(m_mx<120){
                        m_MenuScrollAim-=(m_plr[2]-(float)(m_my))*2.0f;
                    }
                    if(m_mx<80){
                        m_MenuScrollAim-=(m_plr[2]-(float)(m_my))*2.0f;
                    }
                }
                m_plr[2]=(float)(m_my);
                m_mdis=-1;
            }
            if(m_plr[3]>0.0f){
                m_plr[3]=m_plr[3]-1.0f;
            }
            if(m_plr[4]>0.0f){
                m_plr[4]=m_plr[4]-1.0f;
            }
            // Key sequence latch: m_plr[33] is cleared when neither function 3 nor 5 is held, so
            // each press counts once.
            if(p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0){
                m_plr[33]=0.0f;
            }
            // Key unlock order: function 3 three times, function 5 five times, function 3 four
            // times, then function 5 five times; a press of the other function inside any run
            // returns the count to 0. Reaching -17 opens every game.
            if(p_PlayKeyAll(3,1)!=0 && m_CheatUnlock>(-1) && m_plr[33]==0.0f){
                m_CheatUnlock=-1;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(3,1)!=0 && m_CheatUnlock>(-3) && m_CheatUnlock<0 && m_plr[33]==0.0f){
                m_CheatUnlock-=1;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(5,1)!=0 && m_CheatUnlock>(-3) && m_CheatUnlock<0 && m_plr[33]==0.0f){
                m_CheatUnlock=0;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(5,1)!=0 && m_CheatUnlock>(-8) && m_CheatUnlock<(-2) && m_plr[33]==0.0f){
                m_CheatUnlock-=1;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(3,1)!=0 && m_CheatUnlock>(-8) && m_CheatUnlock<(-2) && m_plr[33]==0.0f){
                m_CheatUnlock=0;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(3,1)!=0 && m_CheatUnlock>(-12) && m_CheatUnlock<(-7) && m_plr[33]==0.0f){
                m_CheatUnlock-=1;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(5,1)!=0 && m_CheatUnlock>(-12) && m_CheatUnlock<(-7) && m_plr[33]==0.0f){
                m_CheatUnlock=0;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(5,1)!=0 && m_CheatUnlock>(-17) && m_CheatUnlock<(-11) && m_plr[33]==0.0f){
                m_CheatUnlock-=1;
                m_plr[33]=1.0f;
            }
            if(p_PlayKeyAll(3,1)!=0 && m_CheatUnlock>(-17) && m_CheatUnlock<(-11) && m_plr[33]==0.0f){
                m_CheatUnlock=0;
                m_plr[33]=1.0f;
            }
            if(m_CheatUnlock==(-17)){
                m_CheatUnlock=0;
                p_UnlockAllTheLevels();
            }
            // The sequence progress is shown at top left while it runs.
            if(m_CheatUnlock<0){
                p_Text(10.0f,60.0f,String.valueOf(bb_math.g_Abs(m_CheatUnlock)),0.0f,0.0f,0);
            }
            // Function 15 or 13 opens the scoreboard.
            if((p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(13,1)!=0) && m_kdis==0 && m_Scoreboard==0){
                m_Scoreboard=1;
                m_kdis=1;
                m_mdis=1;
            }
            // Function 14 opens options; with bb_.g_isOuya 1 it calls bb_std_lang.error instead.
            if(bb_.g_isOuya==0 && p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_OptionsOn==0){
                m_OptionsOn=1;
                m_kdis=1;
                m_mdis=1;
                m_Set[15]=0;
                m_OptionScroll=-220.0f;
                m_OptionScrollAim=-220.0f;
            }
            if(bb_.g_isOuya==1 && p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_OptionsOn==0){
                bb_std_lang.error("");
            }
            // Releasing function 0 or 8 clears that direction's repeat timer, and releasing both
            // resets the repeat delay to 30 frames.
            if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(0,1)!=0){
            }else{
                m_plr[3]=0.0f;
            }
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(8,1)!=0){
            }else{
                m_plr[4]=0.0f;
            }
            if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(8,1)!=0){
            }else{
                m_plr[5]=30.0f;
            }
            // Key repeat: the first press moves at once, then holding repeats after 30, 22, 14, 6
            // frames and every 4 frames after that. Function 0 moves to the next game, up to the
            // last open one.
            if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_plr[3]==0.0f && m_MenuSelect<t_GamesOpen-1){
                m_plr[3]=m_plr[5];
                m_plr[5]=m_plr[5]-8.0f;
                if(m_plr[5]<4.0f){
                    m_plr[5]=4.0f;
                }
                m_MenuSelect+=1;
                m_MenuScrollAim=p_FindSpot(m_MenuSelect);
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_plr[4]==0.0f && m_MenuSelect>0){
                m_plr[4]=m_plr[5];
                m_plr[5]=m_plr[5]-8.0f;
                if(m_plr[5]<4.0f){
                    m_plr[5]=4.0f;
                }
                m_MenuSelect-=1;
                m_MenuScrollAim=p_FindSpot(m_MenuSelect);
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            // Starting a game: record the input kind, re-seed from the clock, pick the world and
            // reload its assets when the set changed (world 16 always reloads for its variant),
            // then switch to mode 11.
            if(t_Play==1){
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(m_mdAll>0){
                    m_KeyPadMouse=2;//mouse
                }
                if(m_mdAll==0){
                    m_KeyPadMouse=1;//keypad
                    if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                        m_KeyPadMouse=0;//keyboard
                    }
                }
                bb_random.g_Seed=bb_app.g_Millisecs();
                m_n=0;
                while(m_n<=10){
                    m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
                    m_n=m_n+1;
                }
                // m_AltTheme cycles 0,1,2 on each start but is kept only for world 16.
                m_AltTheme=(m_AltTheme+1)%3;
                m_WorldGfx=m_UseGfx[m_MenuSelect+1];
                bb_std_lang.print(String.valueOf(m_WorldGfx)+":"+String.valueOf(m_LastGfx));
                if(m_WorldGfx!=16){
                    m_AltTheme=-1;
                }
                if(m_WorldGfx!=m_LastGfx || m_WorldGfx==16){
                    m_MiniLoad=1;
                    p_GfxRules(m_WorldGfx);
                }
                m_mdis=1;
                m_kdis=1;
                m_GameMode=11;
                m_GameType=m_MenuSelect+1;
            }
        }
        // Cog icon drawn as three layers turning at different speeds.
        if(m_Scoreboard==0 && m_OptionsOn==0 && bb_.g_isOuya==0){
            p_ResetDraw();
            m_CogSpin+=0.2f;
            p_SetSize(0.75f,-3717);
            p_SetRot(-(m_CogSpin*0.66f));
            p_DrawImg(95,24.0f,24,8.0f);
            p_SetRot(m_CogSpin*0.33f);
            p_DrawImg(95,24.0f,24,9.0f);
            p_SetRot(m_CogSpin);
            p_DrawImg(95,24.0f,24,10.0f);
            p_ResetDraw();
        }
        // With bb_.g_isOuya 1, a blinking button prompt replaces the cog; blinking uses the
        // clock's half seconds.
        if(bb_.g_isOuya==1){
            p_ResetDraw();
            p_SetSize(2.0f,-3717);
            p_SetCol(255.0f,100.0f,100.0f,1.0f);
            if(bb_app.g_Millisecs() % 1000<500){
                p_Alpha(0.8f);
            }
            p_DrawImg(97,32.0f,32,1.0f);
            p_SetSize(3.0f,-3717);
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            if(bb_app.g_Millisecs() % 1000<500){

            }else{
                p_Alpha(0.8f);
            }
            p_Text(38.0f,80,"\u00acU",1.0f,1.0f,0);
        }
        // Scoreboard panel: slides in 32 px per frame from the right, its left edge being the
        // screen width minus the slide value, clamped at 0.
        if(m_Scoreboard!=0 && m_OptionsOn==0){
            if(m_Scoreboard<1280){
                m_Scoreboard+=32;
                if(m_Scoreboard>1280){
                    m_Scoreboard=1280;
                }
            }
            if(m_Scoreboard<0){
                m_Scoreboard+=32;
                if(m_Scoreboard>-32){
                    m_Scoreboard=0;
                }
            }
            p_SetCol(0.0f,0.0f,0.0f,0.3f);
            m_x=(int)(bb_.g_jscrw-bb_math.g_Abs(m_Scoreboard));
            if(m_x<0){
                m_x=0;
            }
            p_Rect((float)(m_x),-32.0f,1280.0f,bb_.g_jscrh+64.0f);
            p_ResetDraw();
            m_n=m_MenuSelect;
            p_SetSize(1.5f,-3717);
            p_Text((float)(m_x+16),24,"Best",0.0f,1.0f,0);
            p_Text((float)(m_x+16),bb_.g_jscrh-24.0f,"Last",0.0f,1.0f,0);
            m_q=m_n*10;
            // Seven best and seven last scores of the selected game, joined with the two-character
            // break that p_Text splits into lines.
            p_Text((float)(m_x+64),12,p_rstr(m_High[m_q],8," ")+"\\n"+p_rstr(m_High[m_q+1],8," ")+"\\n"+p_rstr(m_High[m_q+2],8," ")+"\\n"+p_rstr(m_High[m_q+3],8," ")+"\\n"+p_rstr(m_High[m_q+4],8," ")+"\\n"+p_rstr(m_High[m_q+5],8," ")+"\\n"+p_rstr(m_High[m_q+6],8," "),0.0f,1.0f,0);
            m_q+=5000;
            p_Text((float)(m_x+64),bb_.g_jscrh-108.0f,p_rstr(m_High[m_q],8," ")+"\\n"+p_rstr(m_High[m_q+1],8," ")+"\\n"+p_rstr(m_High[m_q+2],8," ")+"\\n"+p_rstr(m_High[m_q+3],8," ")+"\\n"+p_rstr(m_High[m_q+4],8," ")+"\\n"+p_rstr(m_High[m_q+5],8," ")+"\\n"+p_rstr(m_High[m_q+6],8," "),0.0f,1.0f,0);
            m_q=m_n*10;
            m_q+=10000;
            p_SetCol(255.0f,128.0f,0.0f,1.0f);
            // Label from bb_.g_MenuSet, one entry per block of ten games, stepping two entries at
            // a time.
            m_w=(int)((float)(Math.floor((float)(m_n/10)))*2.0f);
            p_Text((float)(m_x+170),24,bb_.g_MenuSet[m_w],0.0f,0.0f,0);
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            // Any tap or action function closes the panel by negating the slide.
            if(m_mdAll>0 && m_mdis==0 && m_Scoreboard>0){
                m_mdis=1;
                m_Scoreboard=-m_Scoreboard;
            }
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0) && m_kdis==0 && m_Scoreboard>0){
                m_kdis=1;
                m_Scoreboard=-m_Scoreboard;
            }
            //Passed,Combo,Super,Spikes
            p_ResetDraw();
            // Four stat dials: this game's value above, and below the best across games for
            // Passed, Combo and Super, and the total for Spikes. Portrait moves them left.
            m_dx=(float)(m_x+190);
            if(m_Orientation==0){
                m_dx=(float)(m_x+96);
            }
            m_y=(int)(bb_.g_jscrh*0.5f);
            p_SetRot((float)(bb_app.g_Millisecs())/3.0f);
            p_SetSize(1.0f,-3717);
            p_DrawImg(11,m_dx,(float)(m_y),0.0f);
            p_SetSize(1.5f,-3717);
            p_SetRot(0.0f);
            p_Text(m_dx,(float)(m_y+48),"Passed",1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y-32),String.valueOf(m_High[m_q+0]),1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y+32),String.valueOf(m_WorldHas[0]),1.0f,1.0f,0);
            m_dx+=128.0f;
            m_y+=24;
            p_SetRot(-((float)(bb_app.g_Millisecs())/4.0f));
            p_SetSize(1.0f,-3717);
            p_DrawImg(11,m_dx,(float)(m_y),1.0f);
            p_SetSize(1.5f,-3717);
            p_SetRot(0.0f);
            p_Text(m_dx,(float)(m_y+48),"Combo",1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y-32),String.valueOf(m_High[m_q+2]),1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y+32),String.valueOf(m_WorldHas[2]),1.0f,1.0f,0);
            m_dx+=128.0f;
            m_y-=48;
            p_SetRot((float)(bb_app.g_Millisecs())/3.5f);
            p_SetSize(1.0f,-3717);
            p_DrawImg(11,m_dx,(float)(m_y),3.0f);
            p_SetSize(1.5f,-3717);
            p_SetRot(0.0f);
            p_Text(m_dx,(float)(m_y+48),"Super",1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y-32),String.valueOf(m_High[m_q+3]),1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y+32),String.valueOf(m_WorldHas[3]),1.0f,1.0f,0);
            m_dx+=128.0f;
            m_y+=16;
            p_SetRot(-((float)(bb_app.g_Millisecs())/4.5f));
            p_SetSize(1.0f,-3717);
            p_DrawImg(11,m_dx,(float)(m_y),2.0f);
            p_SetSize(1.5f,-3717);
            p_SetRot(0.0f);
            p_Text(m_dx,(float)(m_y+48),"Spikes",1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y-32),String.valueOf(m_High[m_q+7]),1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y+32),String.valueOf(m_WorldHas[17]),1.0f,1.0f,0);
            // Fails total: the sum of positive statuses, each capped at 3.
            p_Text(bb_.g_jscrw-32.0f+(float)(m_x),12.0f,"Fails : "+String.valueOf(m_WorldHas[28]),2.0f,0.0f,0);
            //credits
            m_credscrA=m_credscrA-0.3f;
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            // Credit ticker: eight lines scrolling up 0.3 px per frame, faded by distance from the
            // middle. Indices wrap modulo the text count minus one, staying within 0..count-2.
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            while(m_n<=4){
                float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/35.0f)-0.2f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text((float)(m_x+480),m_credscrA+(bb_.g_jscrh-64.0f-24.0f*t_fp+(float)(m_n*16)),bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n=m_n+1;
            }
            p_ResetDraw();
            // Logo that flips about its vertical axis on a sine of the clock; while the sine is
            // negative the other logo is drawn at quarter scale.
            m_dx=(float)(Math.sin(bb_app.g_Millisecs()*0.15f*bb_std_lang.D2R));
            m_a=95;
            m_b=12;
            p_SetSize(m_dx,1.0f);
            if(m_dx<0.0f){
                p_SetSize(bb_math.g_Abs2(m_dx)*0.25f,0.25f);
                m_a=93;
                m_b=0;
            }
            p_DrawImg(m_a,(float)(m_x+256),bb_.g_jscrh-48.0f,(float)(m_b));
        }
        // Leaves the generator seeded from the clock for whatever runs next.
        bb_random.g_Seed=bb_app.g_Millisecs();
        m_n=0;
        while(m_n<=10){
            m_e=(int)(bb_random.g_Rnd2(0.0f,4.0f));
            m_n=m_n+1;
        }
        if(m_FirstLoad>300 && m_Scoreboard==0){
            p_SetSize(0.75f,-3717);
            p_DrawImg(98,96.0f,bb_.g_jscrh-32.0f,0.0f);
            p_SetSize(1.0f,-3717);
            p_SetRot(-90.0f);
            p_Alpha(0.25f);
            p_Text(196.0f,bb_.g_jscrh-32.0f,bb_.g_isFlagged,1.0f,1.0f,0);
        }
        return 0;
    }
	public final int p_FirstLoader(){
		// Intro sequence driven by m_FirstLoad, which p_OnUpdate raises by 2 per frame until 90
		// and by 1 after. The blue overlay stays opaque until 200 and clears by 320.
		float t_Alp=1.0f-(float)(m_FirstLoad-200)/120.0f;
		if(t_Alp>1.0f){
			t_Alp=1.0f;
		}
		if(t_Alp<0.0f){
			t_Alp=0.0f;
		}
		if(t_Alp>0.0f){
			p_SetCol(0.0f,0.0f,80.0f,t_Alp);
			p_Rect(-64.0f,-64.0f,bb_.g_jscrw+128,bb_.g_jscrh+128);
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		// Logo rotation: -90 degrees until 180, then turning to 0 at 225.
		t_Alp=-90.0f;
		if(m_FirstLoad>180){
			t_Alp=(float)((m_FirstLoad-225)*2);
		}
		if(t_Alp>0.0f){
			t_Alp=0.0f;
		}
		p_SetRot(t_Alp);
		// Logo scale: 3 until 200, shrinking to 2 by 220.
		t_Alp=4.0f-(float)(m_FirstLoad-180)/20.0f;
		if(t_Alp<2.0f){
			t_Alp=2.0f;
		}
		if(t_Alp>3.0f){
			t_Alp=3.0f;
		}
		p_SetSize(t_Alp,-3717.0f);
		m_x=(int)(bb_.g_jscrw/2.0f);
		m_y=(int)(bb_.g_jscrh);
		// Logo starts 260 px below centre and from 180 rises 10 px per tick until it reaches the
		// centre.
		m_y=(int)(bb_.g_jscrh/2.0f+260.0f);
		if(m_FirstLoad>180){
			m_y-=(m_FirstLoad-180)*10;
			if((float)(m_y)<bb_.g_jscrh/2.0f){
				m_y=(int)(bb_.g_jscrh/2.0f);
			}
		}
		// Main logo fades in from 120 to 150 and out between 300 and 320.
		t_Alp=0.0f;
		if(m_FirstLoad>120){
			t_Alp=(float)(m_FirstLoad-120)/30.0f;
		}
		if(m_FirstLoad>300){
			t_Alp=0.0f-(float)(m_FirstLoad-320)/20.0f;
		}
		if(t_Alp>1.0f){
			t_Alp=1.0f;
		}
		if(t_Alp<0.0f){
			t_Alp=0.0f;
		}
		p_Alpha(t_Alp);
		p_DrawImg(98,(float)(m_x),(float)(m_y),0.0f);
		// Heart logo stays opaque until 210, then fades out by 300.
		t_Alp=1.0f;
		if(m_FirstLoad>160){
			t_Alp=0.0f-(float)(m_FirstLoad-300)/90.0f;
		}
		if(t_Alp>1.0f){
			t_Alp=1.0f;
		}
		if(t_Alp<0.0f){
			t_Alp=0.0f;
		}
		p_Alpha(t_Alp);
		p_DrawImg(78,(float)(m_x),(float)(m_y),0.0f);
		return 0;
	}
	/**
	 * Returns from play to the menu: new stars, scroll aimed at the selection, and a save of the
	 * results.
	 */
	public final int p_LoadMenu(){
		p_ResetStars(100);
		m_MenuScrollAim=p_FindSpot(m_MenuSelect);
		p_Save();
		return 0;
	}
	/**
	 * Quit prompt: action 10 returns to the menu, while 11, 12 or back call bb_std_lang.error.
	 * Input only counts once both latches are clear.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"It looks like you're",1.0f,1.0f,0);
		m_y+=32;
		p_Text((float)(m_x),(float)(m_y),"trying to QUIT!",1.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Are you absolutely sure",1.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"you want to quit the game?",1.0f,1.0f,0);
		m_y+=28;
		p_Text((float)(m_x),(float)(m_y),"Isn't this fun?",1.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"It'll be a shame to see you go.",1.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Press \u00acK to Quit",1.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to return to the fun!",1.0f,1.0f,0);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	/**
	 * Shared loading screen. t_fn 1 draws two rotating arcs of eleven fading dots, 16 degrees
	 * further each call, on a circle a quarter of the shorter side. t_fn 0 draws "Click to Start"
	 * and in the same call switches to the menu and restarts loading, so that text shows for one
	 * update.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(250.0f,250.0f,250.0f,m_n/10.0f);
				p_Oval(0.5f*bb_.g_jscrw+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,0.5f*bb_.g_jscrh-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(50.0f,50.0f,50.0f,m_n/10.0f);
				p_Oval(0.5f*bb_.g_jscrw+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,0.5f*bb_.g_jscrh-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(0.5f*bb_.g_jscrw,0.7f*bb_.g_jscrh,136.0f,24.0f);
			p_Oval(0.5f*bb_.g_jscrw,0.7f*bb_.g_jscrh,132.0f,20.0f);
			p_Oval(0.5f*bb_.g_jscrw,0.7f*bb_.g_jscrh,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(0.5f*bb_.g_jscrw,0.7f*bb_.g_jscrh,"Click to Start",1.0f,1.0f,0);
		}
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Builds analogue control values in -1..1 from touch, stick and keys. Touch acts as a floating
	 * stick: the first contact sets an anchor, the offset divided by 72 is the control (a 36 px
	 * offset gives 0.5), offsets under 0.1 on both axes are ignored, and the anchor follows the
	 * finger by 4 px per frame when it is more than 64 px away.
	 */
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		// -1 marks "no anchor", so the next touch sets a new one.
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				m_ControlX=(float)((m_mx-m_mcx))/72.0f;
				m_ControlY=(float)((m_my-m_mcy))/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		// Controller 0's stick replaces touch when either axis is past 0.2.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// Held direction keys ramp their axis by 0.15 per frame and, once released, return toward
		// 0 by 0.2 per frame, so keys give a short acceleration.
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2=m_ControlY2-0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2=m_ControlY2+0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2=m_ControlX2-0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2=m_ControlX2+0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		// All values are clamped to -1..1, including the ramped ones kept between frames.
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		// Debug mode shows the control as a dot near the bottom right corner.
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		return 0;
	}
	// Sprite commands are queued in m_sprt as 15-float records; a negative marker in the first slot selects the command.
	public final int p_Bend(float t_fa,float t_fb){
		// Queues a transform marker; p_OnRender replaces the current transform with one where [1]
		// mixes x into y and [2] mixes y into x. p_Bend(0,0) restores the plain view.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3710.0f;
			m_sprt[m_sprtup+1]=t_fa;
			m_sprt[m_sprtup+2]=t_fb;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Queues a marker that mirrors everything drawn after it horizontally until the next transform
	 * marker.
	 */
	public final int p_FlipScreen(){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3711.0f;
			m_sprt[m_sprtup+1]=0.0f;
			m_sprt[m_sprtup+2]=0.0f;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Places scenery object t_astar: the slot index picks its kind (0-4 ground layer type 1, 5-9
	 * type 2, 10-14 type 4, 15-19 type 5, higher slots type 1). t_st 0 puts it just off the right
	 * edge, while any other value scatters it over the screen.
	 */
	public final int p_PutMisc(int t_astar,int t_st){
		m_t=p_Rand(1.0f,4.0f);
		m_t=1;
		if(t_astar/5==1){
			m_t=2;
		}
		if(t_astar/5==2){
			m_t=4;
		}
		if(t_astar/5==3){
			m_t=5;
		}
		// Frame base is the kind times 14 plus a random 0..3 variant.
		m_Misc[t_astar*10]=(float)(m_t*14+p_Rand(0.0f,3.0f));
		m_Misc[t_astar*10+9]=(float)(m_t);
		m_Misc[t_astar*10+1]=bb_random.g_Rnd2(-100.0f,bb_.g_jscrw+100.0f);
		m_Misc[t_astar*10+2]=bb_random.g_Rnd2(-100.0f,bb_.g_jscrh+100.0f);
		m_Misc[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
		m_Misc[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
		m_Misc[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		m_Misc[t_astar*10+7]=1.0f;
		// Type 1 sits on the true floor with depth near 0.9, varied by world; world 6 puts it
		// below the floor and rocks it.
		if(m_t==1){
			if(t_st==0){
				m_Misc[t_astar*10+1]=bb_.g_jscrw+128.0f+bb_random.g_Rnd2(-32.0f,64.0f);
			}
			m_Misc[t_astar*10+2]=(float)(m_floorAtTrue-16);
			if(m_WorldGfx==19){
				m_Misc[t_astar*10+2]=(float)(m_floorAtTrue-8);
			}
			m_Misc[t_astar*10+3]=0.9f;
			if(m_WorldGfx==21){
				m_Misc[t_astar*10+3]=bb_random.g_Rnd2(0.5f,0.9f);
			}
			if(m_WorldGfx==1 || m_WorldGfx==3 || m_WorldGfx==4){
				m_Misc[t_astar*10+3]=bb_random.g_Rnd2(0.75f,0.9f);
			}
			if(m_WorldGfx==10){
				m_Misc[t_astar*10+2]=m_Misc[t_astar*10+2]+bb_random.g_Rnd2(4.0f,16.0f);
				m_Misc[t_astar*10+3]=bb_random.g_Rnd2(0.75f,0.9f);
			}
			if(m_WorldGfx==13){
				m_Misc[t_astar*10+3]=bb_random.g_Rnd2(0.4f,0.7f);
			}
			m_Misc[t_astar*10+5]=0.0f;
			m_Misc[t_astar*10+6]=0.0f;
			if(m_WorldGfx==6){
				m_Misc[t_astar*10+2]=(float)(m_floorAtTrue+19)+bb_random.g_Rnd2(-6.0f,6.0f);
				m_Misc[t_astar*10+3]=bb_random.g_Rnd2(0.75f,0.9f);
				m_Misc[t_astar*10+6]=bb_random.g_Rnd2(2.0f,4.0f);
			}
			if(m_WorldGfx==17){
				m_Misc[t_astar*10+3]=0.98f;
			}
			m_Misc[t_astar*10+7]=2.0f;
		}
		// Type 2 sits 48 px below the floor by default, or at the floor line in some worlds.
		if(m_t==2){
			if(t_st==0){
				m_Misc[t_astar*10+1]=bb_.g_jscrw+128.0f+bb_random.g_Rnd2(-32.0f,64.0f);
			}
			m_Misc[t_astar*10+2]=(float)(m_floorAtTrue+48);
			if(m_WorldGfx==12 || m_WorldGfx==17){
				m_Misc[t_astar*10+2]=(float)(m_floorAtTrue-16);
			}
			if(m_WorldGfx==13){
				m_Misc[t_astar*10+2]=(float)(m_floorAtTrue);
			}
			if(m_WorldGfx==19){
				m_Misc[t_astar*10+2]=(float)(m_floorAtTrue+8);
			}
			m_Misc[t_astar*10+3]=1.0f;
			if(m_WorldGfx==17){
				m_Misc[t_astar*10+3]=1.02f;
			}
			if(m_WorldGfx==13){
				m_Misc[t_astar*10+3]=bb_random.g_Rnd2(1.1f,1.4f);
			}
			m_Misc[t_astar*10+5]=0.0f;
			m_Misc[t_astar*10+6]=0.0f;
			m_Misc[t_astar*10+7]=2.0f;
		}
		if(m_t==4){
			if(t_st==0){
				m_Misc[t_astar*10+1]=bb_.g_jscrw+128.0f+bb_random.g_Rnd2(-32.0f,64.0f);
			}
			m_Misc[t_astar*10+2]=(float)(m_floorAtTrue+48)+bb_random.g_Rnd2(-16.0f,48.0f);
			m_Misc[t_astar*10+3]=bb_random.g_Rnd2(1.0f,1.1f);
			m_Misc[t_astar*10+5]=0.0f;
			m_Misc[t_astar*10+6]=0.0f;
			m_Misc[t_astar*10+7]=2.0f;
		}
		// Type 5 floats 16 to 192 px above the floor and spins. Worlds 10 and 11 use it as the
		// collectable in p_DoMisc, and world 11 places it high so it can sink.
		if(m_t==5){
			if(t_st==0){
				m_Misc[t_astar*10+1]=bb_.g_jscrw+128.0f+bb_random.g_Rnd2(-32.0f,64.0f);
			}
			m_Misc[t_astar*10+2]=(float)(m_floorAtTrue)-bb_random.g_Rnd2(16.0f,192.0f);
			if(m_WorldGfx==11){
				m_Misc[t_astar*10+2]=(float)(m_floorAtTrue)-bb_random.g_Rnd2(160.0f,192.0f);
			}
			m_Misc[t_astar*10+3]=1.0f;
			m_Misc[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Misc[t_astar*10+6]=bb_random.g_Rnd2(-4.0f,4.0f);
			m_Misc[t_astar*10]=(float)(m_t*14);
		}
		// The flat setting gives every object depth 1, so scenery moves with the camera.
		if(m_Set[7]==1){
			m_Misc[t_astar*10+3]=1.0f;
		}
		return 0;
	}
	/**
	 * Respawns all scenery scattered over the screen; a count outside 1..499 keeps the previous
	 * one. Example: 14 gives slots 0..14, five each of types 1, 2 and 4; 15 adds slot 15, the
	 * single type-5 object.
	 */
	public final int p_ResetMisc(int t_newfigure){
		int t_astar=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostMisc=t_newfigure;
		}
		for(t_astar=0;t_astar<=m_MostMisc;t_astar=t_astar+1){
			p_PutMisc(t_astar,1);
		}
		return 0;
	}
	/**
	 * Queues a skew marker that mixes y into x by t_fa, replacing any earlier transform.
	 */
	public final int p_Skew(float t_fa){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3712.0f;
			m_sprt[m_sprtup+1]=t_fa;
			m_sprtup+=15;
		}
		return 0;
	}
	// Returns the offset of the last free particle slot, or -1 when none is free.
	public final int p_FreeParticle(){
		// Scans all slots each call, so the last free one wins; type 0 marks a free particle.
		int t_fn=0;
		int t_fc=-1;
		for(t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	/**
	 * Starts a particle at t_fx,t_fy. Direction is in degrees clockwise from up and -3717 picks a
	 * random one; power -3717 picks 3..8. Example: direction 90, power 4 gives velocity (4,0).
	 * With no free slot nothing happens.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			// Life starts at 0.7..1.3 and p_DoParticles lowers it by 0.01 per frame, so a particle
			// lasts 70 to 130 frames.
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}
	/**
	 * Moves and draws one scenery layer: layer 0 is type 1 behind the spikes, layer 1 is types 2,
	 * 4 and 5 in front. It also handles collectables and sorts objects a little each call.
	 */
	public final int p_DoMisc(float t_movex, float t_movey, int t_layerUse){
		int t_fe=0;
		float t_size=0;
		float t_asize2=0;
		p_ResetDraw();
		// World 17 slants each layer by the ball's tilt, in opposite directions, and p_Bend(0,0)
		// at the end removes it.
		if(m_WorldGfx==17 && t_layerUse==0){p_Skew(m_plr[39]*.1f);}
		if(m_WorldGfx==17 && t_layerUse==1){p_Skew(-m_plr[39]*.1f);}
		for(int t_astar=0;t_astar<=m_MostMisc;t_astar++){
			// World 21 does one swap pass by depth so shallow objects draw first, and puts
			// everything on layer 1; repeated frames finish the sort.
			if(m_WorldGfx==21){
				m_t=(int)m_Misc[t_astar*10+3];
				// The neighbour read happens before the bound test; m_Misc has room for it, and
				// the swap is then skipped.
				if(m_Misc[t_astar*10+3]>m_Misc[(t_astar+1)*10+3] && t_astar<m_MostMisc){
					for(t_fe=0;t_fe<=9;t_fe++){
						float t_floaty=m_Misc[t_astar*10+t_fe];
						m_Misc[t_astar*10+t_fe]=m_Misc[(t_astar+1)*10+t_fe];
						m_Misc[(t_astar+1)*10+t_fe] = t_floaty;
					}
				}
				m_Misc[t_astar*10+9]=1;
			}
		}
		// Other worlds do one swap pass by y among neighbours of the same kind, so lower objects
		// draw over higher ones as frames go by.
		if(m_WorldGfx!=21){
			for(int t_astar=0;t_astar<=m_MostMisc;t_astar++){
				m_t=(int)m_Misc[t_astar*10+9];
				if(m_t==m_Misc[(t_astar+1)*10+9] && t_astar<m_MostMisc){
					if(m_Misc[t_astar*10+2]>m_Misc[(t_astar+1)*10+2]){
						for(t_fe=0;t_fe<=9;t_fe++){
							float t_floaty=m_Misc[t_astar*10+t_fe];
							m_Misc[t_astar*10+t_fe]=m_Misc[(t_astar+1)*10+t_fe];
							m_Misc[(t_astar+1)*10+t_fe] = t_floaty;
						}
					}
				}
			}
		}
		for(int t_astar=0;t_astar<=m_MostMisc;t_astar++){
			m_t=(int)m_Misc[t_astar*10+9];
			int t_can=0;
			if(t_layerUse==0 && m_t==1){t_can=1;}
			if(t_layerUse==1 && (m_t==2 || m_t==4 || m_t==5)){t_can=1;}
			// Type 5 in worlds 10 and 11 is a collectable. World 11 sinks it 0.65 px per frame
			// until it rests 32 px below the floor line.
			if(m_t==5 && (m_WorldGfx==10 || m_WorldGfx==11)){
				if(m_WorldGfx==11 && m_Misc[t_astar*10+2]<m_floorAt+32){m_Misc[t_astar*10+2]=m_Misc[t_astar*10+2]+.65f;}
				if(m_WorldGfx==11 && m_Misc[t_astar*10+2]>m_floorAt+31){m_Misc[t_astar*10+2]=m_floorAt+32;m_Misc[t_astar*10+6]=0;}
				// Within 32 px of the ball on both axes: a burst of 16 particles, 25 points and
				// one more collected; moving it 1000 px left gets it respawned by the left-edge
				// check on the next pass. p_DoMisc runs twice per frame, and the move stops the
				// second call counting it again.
				if(bb_math.g_Abs2(m_Misc[t_astar*10+1]-m_plr[18])<32 && bb_math.g_Abs2(m_Misc[t_astar*10+2]-m_plr[19])<32){
					for(m_e=0;m_e<=15;m_e++){
						p_ThrowParticle(m_scrx+m_Misc[t_astar*10+1],m_scry+m_Misc[t_astar*10+2],p_Rand(1,2),p_Rand(1,8),22.5f*m_e,bb_random.g_Rnd2(2.f,5.f));
					}
					m_Misc[t_astar*10+1]=m_Misc[t_astar*10+1]-1000;
					m_Score+=25;
					p_PlaySFX(12,bb_random.g_Rnd2(.7f,1.f),1,0);
					m_plr[56]+=1;
				}
			}
			if(t_can==1){
					// Motion scales with depth for parallax; objects past 128 px plus overscan off
					// the left, top or bottom respawn at the right.
					m_Misc[t_astar*10+1]=m_Misc[t_astar*10+1]+m_Misc[t_astar*10+3]*t_movex;
					m_Misc[t_astar*10+2]=m_Misc[t_astar*10+2]+m_Misc[t_astar*10+3]*t_movey;
					if(m_Misc[t_astar*10+1]<-(128.f+bb_.g_overscan)){p_PutMisc(t_astar,0);}
					if(m_Misc[t_astar*10+2]<-(128.f+bb_.g_overscan)){p_PutMisc(t_astar,0);}
					if(m_Misc[t_astar*10+2]>bb_.g_jscrh+(128.f+bb_.g_overscan)){p_PutMisc(t_astar,0);}
					m_Misc[t_astar*10+5]=(m_Misc[t_astar*10+5]+m_Misc[t_astar*10+6])%360.f;
					// Depth also sets alpha, capped at 1; layer type 1 is drawn opaque.
					p_Alpha(m_Misc[t_astar*10+3]);
					if(m_Misc[t_astar*10+3]>1){p_Alpha(1.f);}
					if(m_Misc[t_astar*10+9]==1){p_Alpha(1.f);}
					
					p_SetRot(m_Misc[t_astar*10+5]);
					if(m_WorldGfx==6){p_SetRot((float)Math.sin(m_Misc[t_astar*10+5]*bb_std_lang.D2R)*4);}
					p_SetSize(m_Misc[t_astar*10+7],-3717);
					// World 17 stretches objects with the ball's height: |(height-120)/240|+2.5,
					// so height 0 gives 3.
					t_size=bb_math.g_Abs2((m_plr[2]-120)/(480/2))+2.5f;
						if(m_WorldGfx==17){p_SetSize(3,t_size);}
					if(m_WorldGfx!=12 && m_WorldGfx!=17 && m_WorldGfx!=21){p_DrawImg(1,m_Misc[t_astar*10+1],m_Misc[t_astar*10+2],m_Misc[t_astar*10]+14);}
					
					if(m_WorldGfx==17 && t_layerUse==0){
						t_asize2=t_size;
						t_size=48;
						p_DrawImg(1,m_Misc[t_astar*10+1]-m_plr[39]*(m_Misc[t_astar*10+2]+t_size)*.1f,m_Misc[t_astar*10+2]-24*t_asize2+t_size+6,m_Misc[t_astar*10]+14);
					}
					if(m_WorldGfx==17 && t_layerUse==1){
						t_asize2=t_size;
						t_size=48;
						p_DrawImg(1,m_Misc[t_astar*10+1]+m_plr[39]*(m_Misc[t_astar*10+2]+t_size)*.1f,m_Misc[t_astar*10+2]-24*t_asize2+t_size+6,m_Misc[t_astar*10]+14);
					}
					if(m_WorldGfx==12){p_SetSize(4,-3717);p_DrawImg(1,m_Misc[t_astar*10+1],m_Misc[t_astar*10+2]-32,m_Misc[t_astar*10]+14);}
					if(m_WorldGfx==21){p_SetSize(6,-3717);p_DrawImg(1,m_Misc[t_astar*10+1],m_Misc[t_astar*10+2]-48+(m_Misc[t_astar*10+3]*20),m_Misc[t_astar*10]+14);p_SetSize(1,-3717);}
			}
		}
		
		if(m_WorldGfx==17){p_Bend(0,0);}
		p_ResetDraw();
		return 0;
	}
	public final int p_Blend(int t_fb){
		m_J_Blend=t_fb;
		return 0;
	}
	/**
	 * Queues a flattened copy of an image below the floor: y is mirrored about m_floorAt at 0.3
	 * scale, alpha is halved, and it is drawn between a p_Bend with 0.75 shear and a reset.
	 * Example: an image 40 px above the floor lands 28 px below it.
	 */
	public final int p_Reflect(int t_fi,float t_fx,float t_fy,float t_ff){
		float t_AtLay=0;
		if(m_sprtup<12495*3){
			p_Bend(t_AtLay,.75f);
			t_fy=m_floorAt-t_fy;
			float t_gy=m_floorAt+(t_fy*.3f)+16;
			m_sprt[m_sprtup]=(float)t_fi;
			// x is offset by -0.75*t_gy to balance the 0.75 shear set by the p_Bend call before
			// it.
			m_sprt[m_sprtup+1]=t_fx+(t_fy*.2f)-(t_gy*.75f);
			m_sprt[m_sprtup+2]=t_gy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=-(m_J_Scale_Y*.3f);
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A*.5f;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
			p_Bend(t_AtLay,0);
		}
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Writes the next spike into the ring slot after the last one written (the oldest spike), one
	 * spacing further on. The generator is seeded from the game number and the previous spike's x,
	 * so a game lays out the same way on every play unless a branch below re-seeds from the clock.
	 */
	public final int p_AddSpike(){
		int GID=0;
		m_plr[51]=(m_plr[51]+1)%100;
		m_plr[52]=m_plr[52]+1;
		GID=(int)((m_GameType*3+m_plr[52])%127+19);
		
		bb_random.g_Seed=(int)(m_plr[53]*m_GameType+m_GameType*4);
		// Style 8 seeds from the spike count modulo a third of the goal, so the pattern repeats.
		// Example: goal 15 gives range 5, and spike 6 matches spike 1.
		if(m_LevelStyle==8){
			int range=m_GoalAt/3;
			bb_random.g_Seed=(int)((m_plr[52]%range)*m_GameType+m_GameType*4);
			GID=(int)((m_plr[52]%range)*m_GameType);
			bb_std_lang.print(String.valueOf(m_plr[52])+":"+String.valueOf(range)+":"+String.valueOf(bb_random.g_Seed));
		}
		
		GID%=2357;
		// advance the seeded generator before rolling the spike
		// Each call to g_Rnd2 advances the shared seed, so drawing GID+1 values (up to 2357) puts
		// the generator at a position fixed by the seed and the spike count; the values themselves
		// are discarded.
		for(int x=0;x<=GID;x++){
			bb_random.g_Rnd2(0,10);
		}
		// Each spike is m_plr[54] px after the last, with random extra spacing in worlds 63 and 21
		// and in gameplay type 1.
		m_plr[53]=m_plr[53]+m_plr[54];if(m_WorldGfx==63){m_plr[53]+=p_Rand(-64,128);}
		if(m_WorldGfx==21){m_plr[53]+=p_Rand(-96,200);};
		if(m_GamePlayType==1){m_plr[53]+=p_Rand((-m_plr[54]/2),64);}
		m_i=(int)(m_plr[51]*10);
		// Spike type 1..14, narrower in some worlds. Style 14 and game 180 make every fifth spike
		// (count mod 5 equal to 3) a hoop, type 99.
		m_grid[m_i]=p_Rand(1,14);
		if(m_WorldGfx==20){m_grid[m_i]=p_Rand(1,8);}
		if(m_WorldGfx==63){m_grid[m_i]=p_Rand(1,6);}
		if(m_WorldGfx==21){m_grid[m_i]=p_Rand(1,2);}
		if(m_LevelStyle==14 || m_GameType==180){if(m_plr[52]%5==3){m_grid[m_i]=99;}}
		// The first spikes follow m_PreLay: "A" is type 1, "C" type 3.
		if(m_plr[52]-1<m_PreLay.length()){m_grid[m_i]=(m_PreLay.charAt((int)(m_plr[52]-1))-64);}
		if(m_WorldGfx==12){if(m_grid[m_i]<3){m_grid[m_i]=7;}}
		m_grid[m_i+1]=m_plr[53];
		// Height above floor is 16 px per type step, so type 3 stands 32 px up.
		m_grid[m_i+2]=(m_grid[m_i]-1)*16;
		if(m_WorldGfx==21){if(m_grid[m_i]<3){m_grid[m_i+2]=0;}}
		m_grid[m_i+7]=0;
		m_grid[m_i+8]=bb_random.g_Rnd2(2,4);
		// Style 13 turns about half the spikes into wall-and-button pairs, state 3.
		if(m_LevelStyle==13){if(bb_random.g_Rnd2(0,10)<5){m_grid[m_i+7]=3;m_grid[m_i+8]=0;}}
		// The && binds first: either world 15 with style 6, or any style 12. Types 5..8 may become
		// walls hanging down (state 1) and 6..9 walls rising up (state 2), the second test
		// overriding. Endless style 6 re-seeds from the clock, so it differs every run.
		if(m_WorldGfx==15 && m_LevelStyle==6 || m_LevelStyle==12){
			if(m_LevelStyle==6){
				bb_random.g_Seed=(int)(bb_app.g_Millisecs()+m_plr[53]*m_GameType);
				for(m_m=0;m_m<=4;m_m++){
					m_r=(int)bb_random.g_Rnd2(0,10);
				}
			}
			
			m_grid[m_i+7]=0;
			m_grid[m_i+8]=0;
			if(m_grid[m_i]<9 && m_grid[m_i]>4){
				if(bb_random.g_Rnd2(0,10)<8){m_grid[m_i+7]=1;}
			}
			if(m_grid[m_i]>5 && m_grid[m_i]<10){
				if(bb_random.g_Rnd2(0,10)<8){m_grid[m_i+7]=2;}
			}
		}
		m_grid[m_i+9]=m_plr[52];
		// World 14 gives each spike a right-angle rotation, world 19 a variant 0..4.
		if(m_WorldGfx==14){m_grid[m_i+5]=p_Rand(0,3)*90;m_grid[m_i+6]=m_grid[m_i+5];}
		if(m_WorldGfx==19){m_grid[m_i+5]=p_Rand(0,4);};
		
		// Re-seeds from the clock and discards eleven draws, so gameplay randomness after this
		// does not follow the layout seed.
		bb_random.g_Seed=bb_app.g_Millisecs();
		for(int k=0;k<=10;k++){
			bb_random.g_Rnd2(0,10);
		}
		
		return 0;
	}
	/**
	 * Sets the draw colour (not alpha) from palette entry 1..9, grey for anything else, times
	 * brightness t_fd, clamped to 0..255. Example: entry 2 with t_fd 3 gives 255, 255, 76.5.
	 */
	public final int p_Ink(int t_fn,int t_fd){
		int t_8=t_fn;
		float t_fr=.3f,t_fg=.3f,t_fb=.3f;
		if(t_8==1){t_fr=1;t_fg=.1f;t_fb=.1f;}else
		if(t_8==2){t_fr=1;t_fg=.5f;t_fb=.1f;}else
		if(t_8==3){t_fr=1;t_fg=1;t_fb=.1f;}else
		if(t_8==4){t_fr=.1f;t_fg=1;t_fb=.1f;}else
		if(t_8==5){t_fr=.1f;t_fg=1;t_fb=1;}else
		if(t_8==6){t_fr=.1f;t_fg=.1f;t_fb=1;}else
		if(t_8==7){t_fr=.5f;t_fg=.1f;t_fb=1;}else
		if(t_8==8){t_fr=1;t_fg=.1f;t_fb=.5f;}else
		if(t_8==9){t_fr=1;t_fg=1;t_fb=1;}
		t_fr=t_fd*t_fr*255;
		t_fg=t_fd*t_fg*255;
		t_fb=t_fd*t_fb*255;
		if(t_fr<0){t_fr=0;}
		if(t_fr>255){t_fr=255;}
		if(t_fg<0){t_fg=0;}
		if(t_fg>255){t_fg=255;}
		if(t_fb<0){t_fb=0;}
		if(t_fb>255){t_fb=255;}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Moves, fades and queues every live particle. Types 2 and 6 slow horizontally by 5% and fall
	 * 0.2 per frame.
	 */
	public final int p_DoParticles(){
		p_ResetDraw();
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart++){
			int t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99){p_SetRot(0);}
				if(m_Part[t_ID2]==2 || m_Part[t_ID2]==6){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.2f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1){p_Alpha(1);}
				p_SetSize(1,-3717);
				m_J_R=255;m_J_G=255;m_J_B=255;
				p_Ink((int)m_Part[t_ID2+8],1);
				// Types 1 to 4 live in world coordinates and are shifted by the camera; 5 and 6
				// stay in screen coordinates; 99 draws its [9] value as a number.
				if(m_Part[t_ID2]>0 && m_Part[t_ID2]<5){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==5 || m_Part[t_ID2]==6){
					p_DrawImg(96,m_Part[t_ID2+1],m_Part[t_ID2+2],m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==99){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)m_Part[t_ID2+9]),1,1,0);
				}
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-.01f;
				// A particle whose life drops below 0 is freed.
				if(m_Part[t_ID2+7]<0){m_Part[t_ID2]=0;}
			}
		}
		p_ResetDraw();
		return 0;
	}
    /**
     * Judges the run for the current style into m_Complete and m_Failed. Style 1 needs a super
     * combo of the target and the goal spike; 2 an exact score; 7 reaching the goal before the
     * sheep; 11 enough collectables; 14 every hoop and the goal; 6 always completes; most others
     * need the goal spike. Styles 4 and 5 have no branch and always end as failed.
     */
    public final int p_DidIWin() {
        m_Failed = 1;
        m_Complete = 0;
        //are we a winner?
        if (m_LevelStyle == 1) {
            if (m_BestSCombo >= m_GoalTarget) {
                if (m_plr[20] >= m_GoalAt) {
                    m_Complete = 1;
                    m_Failed = 0;
                }
            }
        }
        if (m_LevelStyle == 6) {
            m_Failed = 0;
            m_Complete = 1;
        }
        if (m_LevelStyle == 3) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 2) {
            if (m_Score - m_GoalTarget == 0) {
                m_Complete = 1;
                m_Failed = 0;
                p_GiveBadge(5);
            }
        }
        if (m_LevelStyle == 7) {
            if (m_SheepWon == 0) {
                if (m_plr[20] >= m_GoalAt) {
                    m_Failed = 0;
                    m_Complete = 1;
                    p_GiveBadge(6);
                }
            }
        }
        if (m_LevelStyle == 8) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 9) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 10) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 11) {
            if (m_plr[56] >= m_GoalTarget) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 12) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 13) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 14) {
            if (m_plr[20] >= m_GoalAt) {
                if (m_GoalTarget < 1) {
                    m_Complete = 1;
                    m_Failed = 0;
                }
            }
        }
        if (m_LevelStyle == 15) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 16) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        return 0;
    }

    /**
     * Ordinal text for places 1..10, empty for anything else.
     */
    public final String p_Nth(int place) {
        String s = "";
        if (place == 1) {
            s = "1st";
        } else if (place == 2) {
            s = "2nd";
        } else if (place == 3) {
            s = "3rd";
        } else if (place == 4) {
            s = "4th";
        } else if (place == 5) {
            s = "5th";
        } else if (place == 6) {
            s = "6th";
        } else if (place == 7) {
            s = "7th";
        } else if (place == 8) {
            s = "8th";
        } else if (place == 9) {
            s = "9th";
        } else if (place == 10) {
            s = "10th";
        }
        return s;
    }
    /**
     * Runs one frame of play: input, camera, backdrop layers, ball physics and bounce, trail and
     * ball, spikes with scoring and collisions, scenery, particles, style extras such as the sheep
     * and lava, the intro card, the HUD and the goal sequence. It must be called after
     * p_LoadGame_Ball has set up the level.
     */
    public final int p_Game_Ball(){
    // All -123 keeps the background aims and clears the draw queue for this frame.
    p_DoBG(-123,-123,-123,-123.0f);
    p_AnalogueControl();
    p_ResetDraw();
    this.m_plr[3]=0.0f;
    // Move input m_a: pointer down, function 5 or 10 on controller 0, or the stick right past 0.5.
    // World 16 mirrors the screen, so it uses function 3 and stick left instead.
    this.m_a=this.m_mdAll;
    if(this.m_WorldGfx!=16){
    this.m_a=this.m_a+p_PlayKey(5,1,0)+p_PlayKey(10,1,0);
    if(this.m_ControlX>0.5f){
    this.m_a=1;
    }
    }
    if(this.m_WorldGfx==16){
    this.m_a=this.m_a+p_PlayKey(3,1,0)+p_PlayKey(10,1,0);
    if(this.m_ControlX<-0.5f){
    this.m_a=1;
    }
    }
    // Worlds 63 and 21 jump instead of move: pressing near the floor launches upward once per
    // press (m_plr[97] latches until release), and while released extra gravity makes jumps
    // shorter.
    if(this.m_a==0 && (this.m_WorldGfx==63 || this.m_WorldGfx==21)){
    this.m_plr[97]=0.0f;
    }
    // Other worlds move forward at full speed only while the input is held.
    if(this.m_a!=0 && this.m_WorldGfx!=63 && this.m_WorldGfx!=21){
    this.m_plr[3]=this.m_Speed_Move;
    }
    if(this.m_a!=0 && (this.m_WorldGfx==63 || this.m_WorldGfx==21) && this.m_plr[2]<0.5f && this.m_plr[97]==0.0f){
    this.m_plr[24]=-this.m_Speed_Bounce;
    this.m_plr[97]=1.0f;
    }
    if(this.m_WorldGfx==63 && this.m_a==0){
    this.m_plr[24]=this.m_plr[24]+this.m_Speed_Gravity;
    }
    if(this.m_WorldGfx==21 && this.m_a==0){
    this.m_plr[24]=this.m_plr[24]+this.m_Speed_Gravity*2.0f;
    }
    // Jumping worlds always move forward at 35% speed.
    if(this.m_WorldGfx==63 || this.m_WorldGfx==21){
    this.m_plr[3]=this.m_Speed_Move*0.35f;
    }
    if(this.m_GamePlayType==1){
    this.m_plr[3]=this.m_Speed_Move;
    }
    // Where backward movement is allowed, function 3 or 12 or stick left moves back.
    if(this.m_CanBack==1){
    if(p_PlayKey(3,1,0)!=0 || p_PlayKey(12,1,0)!=0){
    this.m_plr[3]=-this.m_Speed_Move;
    }
    if(this.m_ControlX<-0.5f){
    this.m_plr[3]=-this.m_Speed_Move;
    }
    }
    // World 5 creeps forward at 15% without input but drops the super combo.
    if(this.m_WorldGfx==5 && this.m_plr[3]==0.0f){
    this.m_plr[3]=this.m_Speed_Move*0.15f;
    this.m_SCombo=0;
    }
    // Movement stops while any press is latched, during the intro card and after the run ends.
    if(this.m_kdis!=0 || this.m_mdis!=0){
    this.m_plr[3]=0.0f;
    }
    if(this.m_Started<120){
    this.m_plr[3]=0.0f;
    }
    if(this.m_EndofGame!=0){
    this.m_plr[3]=0.0f;
    }
    // Camera eases an eighth of the gap; this frame's camera step is kept in m_plr[25],[26] for
    // the parallax layers.
    float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
    this.m_plr[25]=t_dx;
    float t_dy=(this.m_scry-this.m_aimy)/8.0f;
    this.m_plr[26]=t_dy;
    this.m_scrx-=t_dx;
    this.m_scry-=t_dy;
    // World 4 is dark: brightness follows m_plr[27], which eases toward m_plr[28]; a bounce sets
    // that to 1.5, and it then decays 0.04 per frame to 0.15.
    this.m_FauxLight=1.0f;
    if(this.m_WorldGfx==4){
    this.m_FauxLight=this.m_plr[27];
    }
    if(this.m_FauxLight>1.0f){
    this.m_FauxLight=1.0f;
    }
    this.m_plr[27]=this.m_plr[27]-(this.m_plr[27]-this.m_plr[28])/24.0f;
    this.m_plr[28]=this.m_plr[28]-0.04f;
    if(this.m_plr[28]<0.15f){
    this.m_plr[28]=0.15f;
    }
    // Worlds 9 and 14 draw colour bands like the menu backdrop, keyed to the camera; world 14
    // bends them with a sine.
    if(this.m_WorldGfx==9){
    for(this.m_y=-64;this.m_y<=bb_.g_jscrh+64.0f;this.m_y+=32){
    this.m_t=(int)(this.m_y+this.m_scrx/12.0f);
    this.m_r=(int)(this.m_y/2-this.m_scrx/16.0f);
    this.m_q=(int)(this.m_y/3+this.m_scrx/20.0f);
    p_SetCol(90.0f+bb_math.g_Abs2((float)Math.sin(this.m_t*bb_std_lang.D2R)*70.0f),90.0f-(float)Math.cos(this.m_r*bb_std_lang.D2R)*70.0f,90.0f+(float)Math.cos(this.m_q*bb_std_lang.D2R)*70.0f,-3717.0f);
    p_Rect(-64.0f,(float)(this.m_y),bb_.g_jscrw+128.0f,32.0f);
    }
    }
    if(this.m_WorldGfx==14){
    p_Bend((float)Math.sin(this.m_scrx/2.0f*bb_std_lang.D2R)*0.025f,0.0f);
    for(this.m_y=-128;this.m_y<=bb_.g_jscrh+128.0f;this.m_y+=32){
    this.m_t=(int)(this.m_y+this.m_scrx/3.0f);
    this.m_r=(int)(this.m_y/2-this.m_scrx/5.0f);
    this.m_q=(int)(this.m_y/3+this.m_scrx/6.0f);
    p_SetCol(90.0f+bb_math.g_Abs2((float)Math.sin(this.m_t*bb_std_lang.D2R)*70.0f),90.0f-(float)Math.cos(this.m_r*bb_std_lang.D2R)*70.0f,90.0f+(float)Math.cos(this.m_q*bb_std_lang.D2R)*70.0f,-3717.0f);
    p_Rect(-64.0f,(float)(this.m_y),bb_.g_jscrw+128.0f,32.0f);
    }
    p_Bend(0.0f,0.0f);
    }
    // Floor estimate: 352 px above the bottom, no lower than y 64, plus 96 px in portrait. m_b is
    // the number of 64 px rows from there to the bottom. Example: height 360 gives floor 8 and 5
    // rows.
    this.m_m=352;
    this.m_floorAt=(int)(bb_.g_jscrh-this.m_m);
    if(this.m_floorAt>64){
    this.m_floorAt=64;
    }
    if(this.m_Orientation==0){
    this.m_floorAt=this.m_floorAt+96;
    }
    this.m_b=(int)((bb_.g_jscrh-this.m_floorAt)/64.0f);
    this.m_m=(int)(bb_.g_jscrh/64.0f+5.0f);
    // Per-row parallax step for the strip layers.
    float t_fa=1.1f/this.m_b;
    // World 16 mirrors the whole play view.
    if(this.m_WorldGfx==16){
    p_FlipScreen();
    }
    p_ResetDraw();
    float t_tiltX=0.0f;
    float t_tiltY=0.0f;
    int t_Bendy=0;
    // Worlds 2, 3, 10 and 20 tilt the scene; t_Bendy makes the strips, spikes and ball use the
    // same slope. World 20's tilt eases toward a target that flips sign every few spikes.
    if(this.m_WorldGfx==2){
    t_tiltX=0.15f;
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    if(this.m_WorldGfx==3){
    t_tiltX=0.025f;
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    if(this.m_WorldGfx==10){
    t_tiltX=-0.05f;
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    if(this.m_WorldGfx==20){
    this.m_plr[35]=this.m_plr[35]-(this.m_plr[35]-this.m_plr[34])/180.0f;
    p_Text(100.0f,100.0f,String.valueOf(this.m_plr[35])+":"+String.valueOf(this.m_plr[34]),0.0f,0.0f,0);
    t_tiltX=this.m_plr[35];
    t_tiltY=0.0f;
    t_Bendy=1;
    }
    if(t_Bendy==1){
    p_Bend(t_tiltX,t_tiltY);
    }
    float t_ft2=0.0f;
    p_SetSize(2.0f,-3717.0f);
    float t_fp;
    float t_dx1;
    // Back strips above the floor row scroll slower the higher they are: (1.1-(rows
    // below)*step)/2. Example with 5 rows: the top row moves at -0.11 and the row above the floor
    // at 0.44 of the camera.
    for(this.m_d=-1;this.m_d<=this.m_b-1;this.m_d++){
    t_fp=(1.1f-(this.m_b-this.m_d)*t_fa)*0.5f;
    if(t_Bendy==1){
    t_fp=0.5f;
    }
    if(this.m_WorldGfx==9){
    t_fp=0.75f;
    }
    if(this.m_WorldGfx==14){
    t_fp=0.5f;
    }
    if(this.m_WorldGfx==18){
    t_fp=0.95f;
    }
    if(this.m_Set[7]==1){
    t_fp=1.0f;
    }
    t_ft2=0.0f;
    if(this.m_WorldGfx==8){
    t_ft2=(float)Math.sin((this.m_d*32+bb_app.g_Millisecs()/8.0f)*bb_std_lang.D2R)*16.0f;
    }
    // The strip image repeats every 1024 px; Java's % keeps the sign, and the two draws at x and
    // x+1024 cover the screen.
    t_dx1=(-this.m_scrx+t_ft2)*t_fp%1024.0f;
    float t_dy1=this.m_d*64-32;
    // Rows alternate frames 0 and 1.
    this.m_i=(this.m_d+100)%2;
    if(this.m_d==this.m_b){
    this.m_i=2;
    }
    if(this.m_d>this.m_b){
    this.m_i=3;
    }
    t_dx1=t_dx1+256.0f;
    p_Alpha(this.m_FauxLight);
    if(this.m_WorldGfx==9){
    p_Alpha(0.35f);
    }
    if(this.m_WorldGfx==14){
    p_Alpha(0.6f);
    }
    p_DrawImg(2,t_dx1,t_dy1,this.m_i);
    p_DrawImg(2,1024.0f+t_dx1,t_dy1,this.m_i);
    }
    p_ResetDraw();
    // Star layers drift with half the camera step (the full step when flat), in directions that
    // vary by world.
    if(this.m_Set[7]==0){
    if(this.m_WorldGfx!=7 && this.m_WorldGfx!=8 && this.m_WorldGfx!=10 && this.m_WorldGfx!=11){
    p_DoStars(this.m_plr[25]*0.5f+0.05f,this.m_plr[26]);
    }
    if(this.m_WorldGfx==8){
    p_DoStars(this.m_plr[25]*0.75f+0.05f,this.m_plr[26]-1.0f);
    }
    if(this.m_WorldGfx==10){
    p_DoStars(this.m_plr[25]*0.75f+0.05f,this.m_plr[26]+1.0f);
    }
    if(this.m_WorldGfx==11){
    p_DoStars(this.m_plr[25]*0.75f+0.05f,this.m_plr[26]+0.25f);
    }
    }
    if(this.m_Set[7]==1){
    if(this.m_WorldGfx!=7 && this.m_WorldGfx!=8 && this.m_WorldGfx!=10 && this.m_WorldGfx!=11){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]);
    }
    if(this.m_WorldGfx==8){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]-1.0f);
    }
    if(this.m_WorldGfx==10){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]+1.0f);
    }
    if(this.m_WorldGfx==11){
    p_DoStars(this.m_plr[25]+0.05f,this.m_plr[26]+0.25f);
    }
    }
    p_ResetDraw();
    p_ResetDraw();
    p_SetSize(2.0f,-3717.0f);
    // Front strips from the floor row down scroll faster the lower they are, 1+(rows below
    // floor)*step.
    int t_b2=(int)(bb_.g_jscrh/64.0f+1.0f);
    if(this.m_WorldGfx==20){
    t_b2=t_b2+2;
    }
    for(this.m_d=this.m_b;this.m_d<=t_b2;this.m_d++){
    t_fp=(this.m_d-this.m_b)*t_fa+1.0f;
    if(t_Bendy==1){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==9){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==15){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==14){
    t_fp=1.0f;
    }
    if(this.m_WorldGfx==16 && this.m_AltTheme==2){
    t_fp=1.0f;
    }
    if(this.m_Set[7]==1){
    t_fp=1.0f;
    }
    t_ft2=0.0f;
    if(this.m_WorldGfx==8){
    t_ft2=(float)Math.sin((this.m_d*32+bb_app.g_Millisecs()/9.0f)*bb_std_lang.D2R)*8.0f;
    }
    t_dx1=(-this.m_scrx+t_ft2)*t_fp%1024.0f;
    float t_dy1=this.m_d*64-32;
    this.m_i=(this.m_d+100)%2;
    if(this.m_d==this.m_b){
    this.m_i=2;
    }
    if(this.m_d>this.m_b){
    this.m_i=3;
    }
    // The floor row fixes the real floor: 48 px above its y. Example: row 5 at y 288 gives 240,
    // and m_DeepFloor 1.5 sinks collision to 288.
    if(this.m_d==this.m_b){
    this.m_floorAt=(int)(t_dy1-48.0f);
    this.m_floorAtTrue=(int)(t_dy1-48.0f);
    if(this.m_DeepFloor>0.0f){
    this.m_floorAt=(int)(this.m_floorAt+32.0f*this.m_DeepFloor);
    }
    }
    t_dx1=t_dx1+256.0f;
    t_fp=this.m_FauxLight+0.3f;
    if(t_fp>1.0f){
    t_fp=1.0f;
    }
    p_Alpha(t_fp);
    if(this.m_WorldGfx==9){
    p_Alpha(0.35f);
    }
    if(this.m_WorldGfx==14){
    p_Alpha(0.5f);
    }
    p_DrawImg(2,t_dx1,t_dy1,this.m_i);
    p_DrawImg(2,1024.0f+t_dx1,t_dy1,this.m_i);
    }
    // Respawns the scenery after a resize flagged by p_OnRender.
    if(this.m_Remisc==1){
    p_ResetMisc(-1);
    this.m_Remisc=0;
    }
    if(this.m_WorldGfx==7 && this.m_Set[7]==0){
    p_DoStars(this.m_plr[25]*1.5f,this.m_plr[26]+3.0f);
    }
    if(this.m_WorldGfx==7 && this.m_Set[7]==1){
    p_DoStars(this.m_plr[25]*1.0f,this.m_plr[26]+3.0f);
    }
    // Combo timer: 68 frames of 0.94 each gives about 72 frames to pass another spike; when it
    // runs out both combos reset, with a sound if one was running.
    if(this.m_EndofGame==0){
    this.m_ComboTick=this.m_ComboTick-0.94f;
    }
    if(this.m_ComboTick<1.0f){
    if(this.m_WasComboTick>0.0f){
    p_PlaySFX(13,1.0f,1.0f,0.0f);
    }
    this.m_ComboTick=0.0f;
    this.m_SCombo=0;
    this.m_Combo=0;
    }
    this.m_WasComboTick=this.m_ComboTick;
    // Back scenery layer, drawn before the spikes.
    p_DoMisc(this.m_plr[25]+0.025f*t_ft2,0.0f,0);
    this.m_plr[23]=this.m_plr[3];
    if(t_Bendy==1){
    p_Bend(0.0f,0.0f);
    }
    // World 21 draws its own ground tiles, scrolled by the ball's speed.
    if(this.m_WorldGfx==21){
    this.m_plr[96]=(this.m_plr[96]+8.0f)%256.0f;
    this.m_plr[96]=this.m_plr[96]-this.m_plr[3];
    p_SetSize(2.0f,-3717.0f);
    for(this.m_x=0;this.m_x<=15;this.m_x+=1){
    t_dx1=this.m_x*64.0f-256.0f+this.m_plr[96];
    p_Text(t_dx1,(float)(this.m_floorAt-16),String.valueOf(this.m_x%4),1.0f,1.0f,0);
    p_DrawImg(1,t_dx1,(float)(this.m_floorAt-96),this.m_x%4+70);
    p_DrawImg(1,t_dx1,(float)(this.m_floorAt-32),this.m_x%4+84);
    }
    p_SetSize(1.0f,-3717.0f);
    }
    // m_plr[11] keeps the previous X position, negated. It feeds the camera aim.
    this.m_plr[11]=-this.m_plr[1];
    // The ball never falls more than 2048 px behind its furthest x, m_plr[21].
    this.m_plr[1]=this.m_plr[1]+this.m_plr[3];
    if(this.m_plr[3]==0.0f){
    this.m_SCombo=0;
    }
    if(this.m_plr[1]>this.m_plr[21]){
    this.m_plr[21]=this.m_plr[1];
    }
    if(this.m_plr[1]<this.m_plr[21]-2048.0f){
    this.m_plr[1]=this.m_plr[21]-2048.0f;
    this.m_plr[3]=0.0f;
    }
    // Camera aim keeps the ball 128 px from the left edge.
    this.m_aimx=-(this.m_plr[11]+128.0f);
    int t_Jumpy=0;
    if(this.m_EndofGame==0){
    float t_fpit=bb_random.g_Rnd2(0.7f,1.3f);
    if(this.m_WorldGfx!=4 && this.m_WorldGfx!=5 && this.m_WorldGfx!=16){
    t_fpit=1.0f;
    }
    // Height rises by the vertical speed, which counts downward as positive and gains gravity each
    // frame, capped at the launch speed.
    this.m_plr[2]=this.m_plr[2]-this.m_plr[24];
    // Ball tilt for world 17's skew: height times 0.015, limited to ±4, with its sign flipped on
    // alternate bounces through m_plr[38].
    this.m_plr[39]=this.m_plr[2]*0.015f;
    // Gameplay type 1 replaces physics with a sine wave from 0 to 220 px, a full cycle every
    // 4/0.035 frames, about 114.
    if(this.m_GamePlayType==1){
    this.m_plr[2]=110.0f+(float)Math.sin(this.m_plr[42]*90.0f*bb_std_lang.D2R)*110.0f;
    this.m_plr[42]=(this.m_plr[42]+0.035f)%4.0f;
    p_Text(100.0f,100.0f,String.valueOf(this.m_plr[2]),0.0f,0.0f,0);
    p_Text(100.0f,120.0f,String.valueOf(this.m_plr[42]),0.0f,0.0f,0);
    }
    if(this.m_plr[38]>0.5f){
    this.m_plr[39]=-(this.m_plr[2]*0.015f);
    }
    if(this.m_plr[39]>4.0f){
    this.m_plr[39]=4.0f;
    }
    if(this.m_plr[39]<-4.0f){
    this.m_plr[39]=-4.0f;
    }
    this.m_plr[24]=this.m_plr[24]+this.m_Speed_Gravity;
    if(this.m_plr[24]>this.m_Speed_Bounce){
    this.m_plr[24]=this.m_Speed_Bounce;
    }
    // Bounce when the height goes below 0: height reset and launch upward. With the default bounce
    // 11.4 and gravity 0.36 the ball rises for about 32 frames to roughly 180 px.
    if(this.m_plr[2]<0.0f){
    if(this.m_BallAnim!=63 && this.m_GamePlayType!=1){
    this.m_plr[31]=6.0f;
    this.m_plr[38]=1.0f-this.m_plr[38];
    // Bounces are counted only between the first spike and the goal.
    if(this.m_plr[20]>0.0f && this.m_plr[20]<this.m_GoalAt && this.m_EndofGame==0){
    this.m_plr[55]=this.m_plr[55]+1.0f;
    }
    this.m_s=(int)(this.m_GoalTarget-this.m_plr[55]);
    // Style 9: once the bounce count reaches the target, a burst and sounds play; the HUD check
    // later ends the run.
    if(this.m_LevelStyle==9 && this.m_s<1){
    for(this.m_e=0;this.m_e<=35;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx,this.m_plr[19]+this.m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),this.m_e*10,bb_random.g_Rnd2(8.0f,12.0f));
    }
    p_PlaySFX(12,1.0f,1.0f,0.0f);
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    }
    this.m_plr[2]=0.0f;
    this.m_plr[24]=-this.m_Speed_Bounce;
    p_PlaySFX(3,t_fpit,1.0f,0.0f);
    t_Jumpy=1;
    if(this.m_WorldGfx==4){
    for(this.m_e=0;this.m_e<=32;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx+bb_random.g_Rnd2(-16.0f,16.0f),this.m_floorAt,p_Rand(1.0f,2.0f),p_Rand(1.0f,3.0f),bb_random.g_Rnd2(-12.0f,12.0f),bb_random.g_Rnd2(4.0f,12.0f));
    }
    }
    if(this.m_WorldGfx==5){
    for(this.m_e=0;this.m_e<=16;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx+bb_random.g_Rnd2(-4.0f,10.0f),this.m_floorAt+4,2,9,bb_random.g_Rnd2(-20.0f,40.0f),bb_random.g_Rnd2(5.0f,8.0f));
    }
    }
    if(this.m_WorldGfx==11){
    for(this.m_e=0;this.m_e<=16;this.m_e+=1){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx+bb_random.g_Rnd2(-16.0f,16.0f),this.m_floorAt+4,2,9,bb_random.g_Rnd2(-20.0f,20.0f),bb_random.g_Rnd2(2.0f,4.0f));
    }
    }
    // World 4's light flash on every bounce.
    this.m_plr[28]=1.5f;
    }
    // Animation mode 63 never bounces: falling into the floor leaves the ball resting there with a
    // small downward speed.
    if(this.m_BallAnim==63 && this.m_plr[24]>0.0f){
    this.m_plr[2]=0.0f;
    this.m_plr[24]=0.5f;
    }
    }
    }
    p_ResetDraw();
    float t_plusy=0.0f;
    // Trail history: each frame shifts x, y, rotation and frame lists one step (the newest is
    // written after the loop), and every second entry is drawn with alpha rising from 0 for the
    // oldest to 0.7 for the newest.
    if(this.m_TrailOn==1){
    if(this.m_WorldGfx==12){
    p_Blend(3);
    }
    if(this.m_WorldGfx==9 || this.m_WorldGfx==15){
    p_SetSize(1.75f,-3717.0f);
    }
    this.m_m=70;
    while(this.m_m<=98){
    this.m_plr[this.m_m+100]=this.m_plr[this.m_m+101];
    this.m_plr[this.m_m+200]=this.m_plr[this.m_m+201];
    this.m_plr[this.m_m+150]=this.m_plr[this.m_m+151];
    this.m_plr[this.m_m+250]=this.m_plr[this.m_m+251];
    p_Alpha((this.m_m-70)/40.0f*this.m_FauxLight);
    t_plusy=0.0f;
    // With a sunk floor and tilt, trail points follow the slope too.
    if(this.m_DeepFloor>0.0f){
    t_plusy=(this.m_plr[this.m_m+100]-this.m_scrx)*t_tiltX*this.m_DeepFloor;
    }
    this.m_s=(int)((float)Math.floor(this.m_plr[this.m_m+250])%14.0f);
    if(this.m_BallAnim!=1){
    this.m_s=0;
    }
    if(this.m_BallAnim==63){
    this.m_s=(int)((float)Math.floor(this.m_plr[31])%6.0f+1.0f);
    }
    if(this.m_s<0 || this.m_s>13){
    this.m_s=0;
    }
    if(this.m_BallAnim==2){
    p_SetRot(this.m_plr[this.m_m+150]);
    }
    if(this.m_BallAnim==4 && this.m_m<98){
    p_SetRot((float)(Math.atan2(this.m_plr[this.m_m+102]-this.m_plr[this.m_m+100],this.m_plr[this.m_m+200]-this.m_plr[this.m_m+202])*bb_std_lang.R2D));
    p_SetSize(0.6f,1.0f);
    }
    if(this.m_BallAnim==5){
    this.m_s=(int)((float)Math.floor(this.m_plr[this.m_m+250])%10.0f);
    if(this.m_s<0 || this.m_s>9){
    this.m_s=0;
    }
    p_SetRot(this.m_plr[this.m_m+150]);
    }
    if(this.m_BallAnim==7){
    this.m_s=(int)((float)Math.floor(this.m_plr[this.m_m+250])%14.0f);
    if(this.m_s<0 || this.m_s>13){
    this.m_s=0;
    }
    p_SetRot(this.m_plr[this.m_m+150]);
    }
    if(this.m_WorldGfx==12){
    this.m_s=1;
    }
    if(this.m_m%2==0 && this.m_WorldGfx!=63){
    p_DrawImg(1,this.m_plr[this.m_m+100]-this.m_scrx,this.m_plr[this.m_m+200]+t_plusy,(float)(this.m_s));
    }
    if(this.m_WorldGfx==63 && this.m_m==80){
    p_Alpha(1.0f);
    p_DrawImg(1,this.m_plr[this.m_m+100]-this.m_scrx,this.m_plr[this.m_m+200]+t_plusy,(float)(this.m_s));
    }
    this.m_m+=1;
    }
    if(this.m_WorldGfx==12){
    p_Blend(1);
    }
    }
    p_SetSize(1.0f,-3717.0f);
    if(this.m_WorldGfx==9 || this.m_WorldGfx==15){
    p_SetSize(1.75f,-3717.0f);
    }
    // Newest trail entry: the ball's x and drawn y.
    this.m_plr[199]=this.m_plr[1];
    this.m_plr[299]=this.m_floorAt-this.m_plr[2];
    // Rotation and animation frame advance only while the run is live and the goal is not reached.
    if(this.m_EndofGame==0 && this.m_Goal==0){
    this.m_plr[249]=bb_app.g_Millisecs()/3.0f%360.0f;
    if(this.m_BallAnim!=5){
    this.m_plr[349]=(this.m_plr[349]+0.5f)%14.0f;
    }
    if(this.m_BallAnim==5){
    this.m_plr[349]=(this.m_plr[349]+0.15f)%10.0f;
    }
    }
    p_Alpha(this.m_FauxLight);
    // Ball screen position used by all collision tests below.
    this.m_plr[18]=this.m_plr[1]-this.m_scrx;
    this.m_plr[19]=this.m_floorAt-this.m_plr[2];
    if(t_Bendy==1){
    this.m_plr[19]=this.m_plr[19]+this.m_plr[18]*t_tiltX;
    }
    if(this.m_BallAnim==2 || this.m_BallAnim==5){
    p_SetRot(this.m_plr[249]);
    }
    if(this.m_BallAnim==4){
    p_SetRot(this.m_plr[24]*6.0f);
    }
    this.m_s=0;
    // Animation mode 3: after a bounce the timer runs to 35, throwing sparks and a fading sound;
    // the frame is timer/6 within 0..6, and rotation follows speed.
    if(this.m_BallAnim==3){
    if(this.m_plr[31]>0.0f){
    this.m_plr[31]=this.m_plr[31]+0.5f;
    }
    if(this.m_plr[31]<10.0f && this.m_plr[31]>0.0f){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx,this.m_plr[19],1,p_Rand(4.0f,6.0f),0.0f,bb_random.g_Rnd2(0.2f,1.0f));
    }
    if(this.m_plr[31]<20.0f && bb_random.g_Rnd2(0.0f,10.0f)<4.0f && this.m_plr[31]>0.0f){
    p_ThrowParticle(this.m_plr[18]+this.m_scrx,this.m_plr[19],1,p_Rand(4.0f,5.0f),0.0f,bb_random.g_Rnd2(0.2f,1.0f));
    }
    float t_dy1=(20.0f-this.m_plr[31])/40.0f;
    if(this.m_plr[31]<20.0f && bb_random.g_Rnd2(0.0f,10.0f)<4.0f && this.m_plr[31]>0.0f){
    p_PlaySFX(3,bb_random.g_Rnd2(0.5f,1.0f),t_dy1,0.0f);
    }
    if(this.m_plr[31]>35.0f){
    this.m_plr[31]=0.0f;
    }
    this.m_s=(int)(this.m_plr[31]/6.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>6){
    this.m_s=6;
    }
    this.m_plr[32]=this.m_plr[32]-(this.m_plr[32]-this.m_plr[3])/8.0f;
    p_SetRot(this.m_plr[32]*3.0f);
    }
    // Modes 1, 5, 6 and 7 take their frame from the shared counter m_plr[349].
    if(this.m_BallAnim==1){
    this.m_plr[31]=(this.m_plr[31]+0.15f)%14.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%14.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>13){
    this.m_s=13;
    }
    }
    if(this.m_BallAnim==6){
    this.m_plr[31]=(this.m_plr[31]+0.0025f)%14.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%14.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>13){
    this.m_s=13;
    }
    }
    if(this.m_BallAnim==5){
    this.m_plr[31]=(this.m_plr[31]+0.25f)%10.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%10.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>9){
    this.m_s=9;
    }
    }
    if(this.m_BallAnim==7){
    this.m_plr[31]=(this.m_plr[31]+0.25f)%14.0f;
    this.m_s=(int)((float)Math.floor(this.m_plr[349])%14.0f);
    if(this.m_s<0){
    this.m_s=0;
    }
    if(this.m_s>13){
    this.m_s=13;
    }
    }
    // Mode 63 cycles frames 8..12.
    if(this.m_BallAnim==63){
    if(this.m_EndofGame==0){
    this.m_plr[31]=(this.m_plr[31]+0.25f)%30.0f;
    }
    this.m_s=(int)(8.0f+this.m_plr[31]%5.0f);
    if(this.m_s<8){
    this.m_s=8;
    }
    if(this.m_s>12){
    this.m_s=8;
    }
    }
    // World 21 runner: frames 0..4 while running, 5 before the start, 6 in the air, tilted with
    // vertical speed.
    if(this.m_WorldGfx==21){
    if(this.m_EndofGame==0){
    this.m_plr[31]=(this.m_plr[31]+0.07f)%5.0f;
    }
    p_SetRot(0.0f);
    this.m_s=(int)(this.m_plr[31]);
    if(this.m_Started<120){
    this.m_s=5;
    }
    if(this.m_plr[2]>0.5f){
    this.m_s=6;
    p_SetRot(this.m_plr[24]*3.0f);
    }
    if(this.m_EndofGame!=0){
    p_SetRot(0.0f);
    }
    }
    // Style 9 hides the ball once the bounce target is reached.
    this.m_c=1;
    this.m_d=(int)(this.m_GoalTarget-this.m_plr[55]);
    if(this.m_LevelStyle==9 && this.m_d<1){
    this.m_c=0;
    }
    if(this.m_WorldGfx==9){
    p_SetSize(1.75f,-3717.0f);
    }
    if(this.m_WorldGfx==17){
    p_SetSize(1.75f,-3717.0f);
    }
    if(this.m_WorldGfx!=10 && this.m_WorldGfx!=21 && this.m_c==1){
    p_DrawImg(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    }
    if(this.m_WorldGfx==10 && this.m_c==1){
    p_SetSize(2.0f,-3717.0f);
    p_SetRot(0.0f);
    p_DrawImg(1,this.m_plr[18],this.m_plr[19]-32.0f,0.0f);
    p_SetSize(1.0f,-3717.0f);
    }
    if(this.m_WorldGfx==21 && this.m_c==1){
    p_SetSize(2.0f,-3717.0f);
    p_DrawImg(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    p_SetSize(1.0f,-3717.0f);
    }
    // While the super combo is above 1, one star per step (up to 50) orbits the ball 24 px out at
    // 157.5 degree spacing, stored in world coordinates.
    if(this.m_SCombo>1){
    this.m_s=this.m_SCombo;
    if(this.m_s>50){
    this.m_s=50;
    }
    for(this.m_n=2;this.m_n<=this.m_s;this.m_n++){
    this.m_r=(int)((this.m_n*157.5f+bb_app.g_Millisecs()*0.2f)%360.0f);
    this.m_SuperStar[this.m_n*4]=this.m_plr[18]+(float)Math.sin(this.m_r*bb_std_lang.D2R)*24.0f+this.m_scrx;
    this.m_SuperStar[this.m_n*4+1]=this.m_plr[19]-(float)Math.cos(this.m_r*bb_std_lang.D2R)*24.0f+this.m_scry;
    this.m_SuperStar[this.m_n*4+2]=(float)(this.m_r);
    this.m_SuperStar[this.m_n*4+3]=0.0f;
    }
    }
    p_ResetDraw();
    p_SetSize(0.25f,-3717.0f);
    // Stars no longer refreshed (combo broken) drift upward with growing speed until their y
    // reaches -32.
    for(this.m_n=1;this.m_n<=50;this.m_n++){
    if(this.m_SuperStar[this.m_n*4+1]>-32.0f){
    p_SetRot(this.m_SuperStar[this.m_n*4+2]);
    this.m_SuperStar[this.m_n*4+1]=this.m_SuperStar[this.m_n*4+1]+this.m_SuperStar[this.m_n*4+3];
    this.m_SuperStar[this.m_n*4+3]=this.m_SuperStar[this.m_n*4+3]-0.2f;
    this.m_SuperStar[this.m_n*4+2]=this.m_SuperStar[this.m_n*4+2]+0.5f;
    p_DrawImg(9,this.m_SuperStar[this.m_n*4]-this.m_scrx,this.m_SuperStar[this.m_n*4+1]-this.m_scry,16.0f);
    }
    }
    p_ResetDraw();
    int t_pop=0;
    p_ResetDraw();
    // Clock for world 8's motion, frozen once the run ends.
    if(this.m_EndofGame==0){
    this.m_WasMills=bb_app.g_Millisecs();
    }
    p_Alpha(this.m_FauxLight);
    // Every spike in the ring: draw, special behaviour, passing and collision.
    for(this.m_n=0;this.m_n<=99;this.m_n++){
    this.m_i=this.m_n*10;
    t_dx1=this.m_grid[this.m_i+1]-this.m_scrx;
    float t_dy1=this.m_floorAt-this.m_grid[this.m_i+2];
    if(t_Bendy==1){
    t_plusy=t_dx1*t_tiltX;
    t_dy1=t_dy1+t_plusy;
    }
    // "GOAL!" is drawn near the goal spike.
    if(t_dx1>-512.0f && t_dx1<bb_.g_jscrw+128.0f && this.m_grid[this.m_i+9]==this.m_GoalAt){
    p_SetSize(5.0f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-5.0f,5.0f);
    }
    p_SetRot(0.0f);
    p_Text(t_dx1+196.0f,bb_.g_jscrh/2.0f,"GOAL!",1.0f,1.0f,0);
    p_SetSize(1.0f,-3717.0f);
    }
    // Only spikes up to the goal are drawn and tested, or all of them when there is no goal
    // (endless).
    if(t_dx1>-128.0f && t_dx1<bb_.g_jscrw+128.0f && (this.m_grid[this.m_i+9]<this.m_GoalAt+1 || this.m_GoalAt==0)){
    // Style 15 and game 170: spikes circle 32 px around their base, turning a further 90 degrees
    // on each bounce, eased a sixth per frame.
    if(this.m_LevelStyle==15 || this.m_GameType==170){
    this.m_grid[this.m_i+5]=this.m_grid[this.m_i+5]-(this.m_grid[this.m_i+5]-this.m_grid[this.m_i+6])/6.0f;
    if(t_Jumpy==1){
    this.m_grid[this.m_i+6]=this.m_grid[this.m_i+6]+90.0f;
    }
    t_dx1=t_dx1+(float)Math.sin(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*32.0f;
    t_dy1=t_dy1-(float)Math.cos(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*32.0f;
    }
    if(this.m_WorldGfx==5){
    if(this.m_EndofGame==0){
    this.m_grid[this.m_i+7]=this.m_grid[this.m_i+7]+this.m_grid[this.m_i+6]*0.5f;
    }
    t_dy1=t_dy1+(float)Math.sin(this.m_grid[this.m_i+7]*bb_std_lang.D2R)*16.0f;
    }
    // World 8: the spike's y becomes a fall that cycles through 256 px with time, faster for
    // higher types because the divisor 20-type shrinks.
    if(this.m_WorldGfx==8){
    p_Alpha(0.75f);
    t_dy1=(t_dy1-this.m_WasMills/(20.0f-this.m_grid[this.m_i]))%256.0f;
    if(t_dy1<0.0f){
    t_dy1=t_dy1+(float)(this.m_floorAt+16);
    }
    // Past the floor line the fall throws particles and the spike drops further, quadratically; 8
    // px past gives 16 px below the floor.
    if(t_dy1>this.m_floorAt-4){
    p_Alpha(0.75f);
    p_ThrowParticle(t_dx1+this.m_scrx,this.m_floorAt-240,1,p_Rand(5.0f,6.0f),bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(1.8f,2.5f));
    t_dy1=this.m_floorAt-t_dy1;
    t_dy1=t_dy1*(0.25f*t_dy1);
    t_dy1=t_dy1+(float)(this.m_floorAt);
    }
    if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
    p_ThrowParticle(bb_random.g_Rnd2(-16.0f,16.0f)+t_dx1+this.m_scrx,t_dy1+14.0f,1,p_Rand(5.0f,6.0f),0.0f,bb_random.g_Rnd2(0.3f,1.8f));
    }
    }
    // World 5 spins spikes with a speed that decays 0.2 per frame and gets a random kick 4% of
    // frames.
    if(this.m_WorldGfx==5){
    p_SetRot(this.m_grid[this.m_i+5]);
    this.m_grid[this.m_i+5]=this.m_grid[this.m_i+5]+this.m_grid[this.m_i+6];
    this.m_grid[this.m_i+6]=this.m_grid[this.m_i+6]-0.2f;
    if(this.m_grid[this.m_i+6]<0.0f){
    this.m_grid[this.m_i+6]=0.0f;
    }
    if(bb_random.g_Rnd2(0.0f,100.0f)<4.0f){
    this.m_grid[this.m_i+6]=bb_random.g_Rnd2(6.0f,8.0f);
    }
    }
    // World 15 walls: state 2 draws a column upward from the spike, state 1 downward; collisions
    // follow below.
    if(this.m_WorldGfx==15 && this.m_grid[this.m_i+7]==2.0f){
    for(this.m_f=0;this.m_f>=-12;this.m_f+=-1){
    p_DrawImg(1,t_dx1,this.m_f*32+t_dy1,84.0f);
    }
    }
    if(this.m_WorldGfx==15 && this.m_grid[this.m_i+7]==1.0f){
    for(this.m_f=0;this.m_f<=12;this.m_f+=1){
    p_DrawImg(1,t_dx1,this.m_f*32+t_dy1,84.0f);
    }
    }
    // Style 13: a full-height wall with a button 96 px before it; touching the button removes the
    // wall with a burst.
    if(this.m_LevelStyle==13 && this.m_grid[this.m_i+7]==3.0f){
    for(this.m_f=-12;this.m_f<=12;this.m_f+=1){
    p_DrawImg(99,t_dx1,this.m_f*32+t_dy1,8.0f);
    }
    p_SetSize(1.5f,-3717.0f);
    p_DrawImg(99,t_dx1-96.0f,this.m_floorAt-64+t_dx1*t_tiltX,9.0f);
    p_SetSize(1.0f,-3717.0f);
    if(bb_math.g_Abs2(this.m_plr[18]-(t_dx1-96.0f))<this.m_BallWide+18 && bb_math.g_Abs2(this.m_plr[19]-(this.m_floorAt-64+t_dx1*t_tiltX))<this.m_BallWide+12){
    p_PlaySFX(6,1.0f,1.0f,0.0f);
    this.m_grid[this.m_i+7]=0.0f;
    for(this.m_f=-24;this.m_f<=24;this.m_f+=1){
    p_ThrowParticle(t_dx1+this.m_scrx,this.m_f*16+t_dy1+this.m_scry,2,3,bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(2.0f,4.0f));
    }
    }
    }
    // Style 8 hides spikes past two thirds of the goal; a marker is drawn under the floor instead.
    this.m_c=1;
    if(this.m_LevelStyle==8 && this.m_grid[this.m_i+9]>this.m_GoalAt/3*2){
    this.m_c=0;
    }
    if(this.m_WorldGfx==10){
    p_SetSize(1.5f,-3717.0f);
    p_SetRot(this.m_n*20+bb_app.g_Millisecs()/2.0f);
    }
    if(this.m_WorldGfx!=12 && this.m_c==1){
    p_DrawImg(1,t_dx1,t_dy1,this.m_grid[this.m_i]+13.0f);
    }
    if(this.m_WorldGfx==18 && this.m_c==1){
    p_Reflect(1,t_dx1,t_dy1,this.m_grid[this.m_i]+13.0f);
    }
    if(this.m_WorldGfx==12 && this.m_c==1){
    p_DrawImg(1,t_dx1,t_dy1,p_Rand(1.0f,14.0f)+13);
    }
    if(this.m_WorldGfx==63){
    for(this.m_y=(int)(t_dy1);this.m_y<=this.m_floorAt;this.m_y+=16){
    p_DrawImg(1,t_dx1,(float)(this.m_y),14.0f);
    }
    }
    // Type 98 is a passed hoop, drawn faded; 99 is a live hoop.
    if(this.m_grid[this.m_i]==98.0f){
    p_SetSize(1.0f,-3717.0f);
    p_Alpha(0.4f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    if(this.m_WorldGfx==18){
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    }
    p_Alpha(1.0f);
    }
    float t_pitch;
    if(this.m_grid[this.m_i]==99.0f){
    p_SetSize(1.0f,-3717.0f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_DrawImg(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_DrawImg(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    if(this.m_WorldGfx==18){
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96-48),84.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96-48),85.0f);
    p_Reflect(1,t_dx1-15.5f,(float)(this.m_floorAt-96)-16.5f,86.0f);
    p_Reflect(1,t_dx1+15.5f,(float)(this.m_floorAt-96)-16.5f,87.0f);
    }
    // Touching a live hoop: going up through it (negative vertical speed) breaks it and both
    // combos; coming down through it passes it.
    if(bb_math.g_Abs2(this.m_plr[18]-t_dx1)<this.m_BallWide+16 && bb_math.g_Abs2(this.m_plr[19]-(float)(this.m_floorAt-96-16))<this.m_BallHigh+8){
    if(this.m_plr[24]<0.0f){
    this.m_grid[this.m_i]=0.0f;
    p_PlaySFX(12,1.0f,1.0f,0.0f);
    for(this.m_e=0;this.m_e<=32;this.m_e+=1){
    p_ThrowParticle(this.m_scrx+t_dx1+bb_random.g_Rnd2(-32.0f,32.0f),(float)(this.m_floorAt-96)-32.0f+this.m_scry+bb_random.g_Rnd2(-32.0f,32.0f),2,9,bb_random.g_Rnd2(160.0f,200.0f),bb_random.g_Rnd2(0.0f,3.0f));
    }
    this.m_Combo=0;
    this.m_SCombo=0;
    p_PlaySFX(13,1.0f,1.0f,0.0f);
    }
    if(this.m_plr[24]>0.0f){
    p_PlaySFX(12,1.0f,1.0f,0.0f);
    p_PlaySFX(7,1.0f,1.0f,0.0f);
    this.m_grid[this.m_i]=98.0f;
    for(this.m_e=0;this.m_e<=32;this.m_e+=1){
    p_ThrowParticle(this.m_scrx+t_dx1+bb_random.g_Rnd2(-32.0f,32.0f),(float)(this.m_floorAt-96)-32.0f+this.m_scry+bb_random.g_Rnd2(-32.0f,32.0f),2,9,bb_random.g_Rnd2(-20.0f,20.0f),bb_random.g_Rnd2(4.0f,6.0f));
    }
    // A passed hoop counts as the spike it stands on, raises both combos and lowers the hoops
    // remaining.
    this.m_plr[20]=this.m_grid[this.m_i+9];
    this.m_Combo+=1;
    this.m_SCombo+=1;
    if(this.m_Combo>this.m_BestCombo){
    this.m_BestCombo=this.m_Combo;
    }
    if(this.m_SCombo>this.m_BestSCombo){
    this.m_BestSCombo=this.m_SCombo;
    }
    this.m_GoalTarget-=1;
    if(this.m_GoalTarget<0){
    this.m_GoalTarget=0;
    }
    // Points per pass are combo times super combo. Example: both at 3 gives 9.
    this.m_Score+=this.m_Combo * this.m_SCombo;
    if(this.m_plr[20]>=100.0f){
    p_GiveBadge(0);
    }
    if(this.m_plr[20]>=250.0f){
    p_GiveBadge(1);
    }
    if(this.m_plr[20]>=500.0f){
    p_GiveBadge(2);
    }
    if(this.m_plr[20]>=700.0f){
    p_GiveBadge(3);
    }
    if(this.m_plr[20]>=1000.0f){
    p_GiveBadge(4);
    }
    if(this.m_BestSCombo>=5){
    p_GiveBadge(16);
    }
    if(this.m_BestSCombo>=8){
    p_GiveBadge(17);
    }
    if(this.m_BestSCombo>=10){
    p_GiveBadge(18);
    }
    if(this.m_BestSCombo>=15){
    p_GiveBadge(19);
    }
    if(this.m_BestSCombo>=20){
    p_GiveBadge(20);
    }
    // Score popups only when setting 1 is 0; ten popups reuse a ring.
    if(this.m_Set[1]==0){
    this.m_SFTo=(this.m_SFTo+1)%10;
    this.m_ScoreFloat[this.m_SFTo*10]=(float)(this.m_Combo*this.m_SCombo);
    this.m_ScoreFloat[this.m_SFTo*10+1]=bb_random.g_Rnd2(bb_.g_jscrw-240.0f,bb_.g_jscrw-128.0f);
    this.m_ScoreFloat[this.m_SFTo*10+2]=bb_random.g_Rnd2(100.0f,(float)(this.m_floorAt-32));
    this.m_ScoreFloat[this.m_SFTo*10+3]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+4]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+5]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+6]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+7]=p_Rand(0.0f,7.0f);
    this.m_ScoreFloat[this.m_SFTo*10+8]=0.0f;
    if(this.m_Combo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=1.0f;
    }
    if(this.m_SCombo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=2.0f;
    }
    }
    this.m_ComboTick=68.0f;
    this.m_u=2;
    if(this.m_SCombo>1){
    this.m_u=4;
    }
    // Pass sound pitch rises with the combo: 0.75+combo/45, capped at 3, so combo 10 gives about
    // 0.97.
    t_pitch=0.75f+(float)(this.m_Combo)/45.0f;
    if(t_pitch<0.75f){
    t_pitch=0.75f;
    }
    if(t_pitch>3.0f){
    t_pitch=3.0f;
    }
    p_PlaySFX(this.m_u,t_pitch,1.0f,0.0f);
    // Every ninth pass flips the sign of world 20's tilt target, and the counter restarts between
    // -5 and -2.
    this.m_plr[36]=this.m_plr[36]+1.0f;
    if(this.m_plr[36]>8.0f){
    this.m_plr[36]=p_Rand(-5.0f,-2.0f);
    this.m_plr[34]=-this.m_plr[34]+bb_random.g_Rnd2(0.05f,0.05f);
    }
    if(this.m_plr[34]<-0.2f){
    this.m_plr[34]=-0.2f;
    }
    if(this.m_plr[34]>0.2f){
    this.m_plr[34]=0.2f;
    }
    }
    }
    }
    if(this.m_c==0){
    p_DrawImg(1,t_dx1,(float)(this.m_floorAt+32),16.0f);
    }
    if(this.m_WorldGfx==10){
    p_SetRot(0.0f);
    p_SetSize(1.0f,-3717.0f);
    }
    p_SetRot(0.0f);
    // Each spike shows its sequence number under the floor, shifted when the scene is tilted;
    // world 16 mirrors the digits back.
    if(t_Bendy==0){
    p_SetSize(2.0f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-2.0f,2.0f);
    }
    p_Text(t_dx1,(float)(this.m_floorAt+32)+t_plusy,String.valueOf((int)(this.m_grid[this.m_i+9])),1.0f,1.0f,0);
    p_SetSize(1.0f,-3717.0f);
    }
    if(t_Bendy==1){
    p_SetSize(2.0f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-2.0f,2.0f);
    }
    p_Text(t_dx1-12.0f,(float)(this.m_floorAt+58)+t_plusy,String.valueOf((int)(this.m_grid[this.m_i+9])),1.0f,1.0f,0);
    p_SetSize(1.0f,-3717.0f);
    }
    // Passing a normal spike: it is more than 36 px left of the ball and numbered above the last
    // one passed.
    if(t_dx1<this.m_plr[18]-36.0f && this.m_grid[this.m_i+9]>this.m_plr[20] && this.m_grid[this.m_i]<98.0f){
    this.m_plr[20]=this.m_grid[this.m_i+9];
    this.m_Combo+=1;
    this.m_SCombo+=1;
    if(this.m_Combo>this.m_BestCombo){
    this.m_BestCombo=this.m_Combo;
    }
    if(this.m_SCombo>this.m_BestSCombo){
    this.m_BestSCombo=this.m_SCombo;
    }
    // World 63 holds the super combo at 1.
    if(this.m_WorldGfx==63){
    this.m_SCombo=1;
    }
    this.m_Score+=this.m_Combo * this.m_SCombo;
    if(this.m_plr[20]>=100.0f){
    p_GiveBadge(0);
    }
    if(this.m_plr[20]>=250.0f){
    p_GiveBadge(1);
    }
    if(this.m_plr[20]>=500.0f){
    p_GiveBadge(2);
    }
    if(this.m_plr[20]>=700.0f){
    p_GiveBadge(3);
    }
    if(this.m_plr[20]>=1000.0f){
    p_GiveBadge(4);
    }
    if(this.m_BestSCombo>=5){
    p_GiveBadge(16);
    }
    if(this.m_BestSCombo>=8){
    p_GiveBadge(17);
    }
    if(this.m_BestSCombo>=10){
    p_GiveBadge(18);
    }
    if(this.m_BestSCombo>=15){
    p_GiveBadge(19);
    }
    if(this.m_BestSCombo>=20){
    p_GiveBadge(20);
    }
    if(this.m_Set[1]==0){
    this.m_SFTo=(this.m_SFTo+1)%10;
    this.m_ScoreFloat[this.m_SFTo*10]=(float)(this.m_Combo*this.m_SCombo);
    this.m_ScoreFloat[this.m_SFTo*10+1]=bb_random.g_Rnd2(bb_.g_jscrw-240.0f,bb_.g_jscrw-128.0f);
    this.m_ScoreFloat[this.m_SFTo*10+2]=bb_random.g_Rnd2(100.0f,(float)(this.m_floorAt-32));
    this.m_ScoreFloat[this.m_SFTo*10+3]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+4]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+5]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+6]=0.0f;
    this.m_ScoreFloat[this.m_SFTo*10+7]=p_Rand(0.0f,7.0f);
    this.m_ScoreFloat[this.m_SFTo*10+8]=0.0f;
    if(this.m_Combo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=1.0f;
    }
    if(this.m_SCombo>1){
    this.m_ScoreFloat[this.m_SFTo*10+8]=2.0f;
    }
    }
    this.m_ComboTick=68.0f;
    this.m_u=2;
    if(this.m_SCombo>1){
    this.m_u=4;
    }
    t_pitch=0.75f+(float)(this.m_Combo)/45.0f;
    if(t_pitch<0.75f){
    t_pitch=0.75f;
    }
    if(t_pitch>3.0f){
    t_pitch=3.0f;
    }
    p_PlaySFX(this.m_u,t_pitch,1.0f,0.0f);
    this.m_plr[36]=this.m_plr[36]+1.0f;
    if(this.m_plr[36]>8.0f){
    this.m_plr[36]=p_Rand(-5.0f,-2.0f);
    this.m_plr[34]=-this.m_plr[34]+bb_random.g_Rnd2(0.05f,0.05f);
    }
    if(this.m_plr[34]<-0.2f){
    this.m_plr[34]=-0.2f;
    }
    if(this.m_plr[34]>0.2f){
    this.m_plr[34]=0.2f;
    }
    // Style 2 lists each spike's points by spike number in m_plr[61..80]; other styles shift a
    // list of the last 20 and bump it with m_Knockup.
    if(this.m_plr[20]<21.0f && this.m_LevelStyle==2){
    this.m_plr[(int)(60.0f+this.m_plr[20])]=(float)(this.m_Combo*this.m_SCombo);
    t_pop=1;
    }
    if(this.m_LevelStyle!=2){
    this.m_m=1;
    while(this.m_m<=19){
    this.m_plr[this.m_m+60]=this.m_plr[this.m_m+61];
    this.m_m+=1;
    }
    this.m_plr[80]=(float)(this.m_Combo*this.m_SCombo);
    this.m_Knockup=18;
    t_pop=1;
    }
    // Passing the goal spike starts the goal sequence and records whether the sheep was ahead.
    if(this.m_grid[this.m_i+9]==this.m_GoalAt){
    this.m_Goal=1;
    this.m_SheepWon=0;
    if(this.m_SheepAt>this.m_plr[1]){
    this.m_SheepWon=1;
    }
    }
    }
    // Crash if the spike is within hit width plus 15 of the ball at both this and next frame's x,
    // and within hit height plus 15 vertically. Example: hit width 16 means closer than 31 px.
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && bb_math.g_Abs2(t_dx1-(this.m_plr[18]+this.m_plr[3]))<this.m_BallWide+15 && bb_math.g_Abs2(t_dy1-this.m_plr[19])<this.m_BallHigh+15){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    // World 63 spikes are solid columns down to the floor, so anything below their top crashes.
    if(this.m_WorldGfx==63 && bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && bb_math.g_Abs2(t_dx1-(this.m_plr[18]+this.m_plr[3]))<this.m_BallWide+15 && this.m_plr[19]>t_dy1-(this.m_BallHigh+15)){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    if(this.m_LevelStyle==13 && this.m_grid[this.m_i+7]==3.0f){
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    }
    // World 15: a wall hanging down (state 1) crashes a ball below its top, a rising wall (state
    // 2) a ball above it.
    if(this.m_WorldGfx==15 && this.m_grid[this.m_i+7]>0.0f){
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && t_dy1<this.m_plr[19] && this.m_grid[this.m_i+7]==1.0f){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && t_dy1>this.m_plr[19] && this.m_grid[this.m_i+7]==2.0f){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    }
    }
    // Style 16 and game 190 add a hanging spike above low and high types, drawn and tested like
    // the floor spike.
    if((this.m_LevelStyle==16 || this.m_GameType==190) && t_dx1>-512.0f && t_dx1<bb_.g_jscrw+512.0f && (this.m_grid[this.m_i]<3.0f || this.m_grid[this.m_i]>11.0f)){
    this.m_u=14-this.m_i;
    t_dx1=this.m_grid[this.m_i+1]-this.m_scrx;
    float t_dy3=this.m_floorAt-(14.0f-this.m_grid[this.m_i])*16.0f;
    p_DrawImg(1,t_dx1,t_dy3,this.m_grid[this.m_i]+13.0f);
    if(bb_math.g_Abs2(t_dx1-this.m_plr[18])<this.m_BallWide+15 && bb_math.g_Abs2(t_dx1-(this.m_plr[18]+this.m_plr[3]))<this.m_BallWide+15 && bb_math.g_Abs2(t_dy3-this.m_plr[19])<this.m_BallHigh+15){
    if(this.m_EndofGame==0){
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    p_StopTune();
    }
    this.m_EndofGame=1;
    }
    }
    // A spike 3200 px behind the camera triggers p_AddSpike, which reuses the oldest ring slot.
    if(t_dx1<-3200.0f){
    p_AddSpike();
    }
    }
    if(t_Bendy==1){
    p_Bend(t_tiltX,t_tiltY);
    }
    // Front scenery layer, with world 21 excluded since its objects were drawn on layer 0.
    if(this.m_WorldGfx!=21){
    p_DoMisc(this.m_plr[25],0.0f,1);
    }
    if(t_Bendy==1){
    p_Bend(0.0f,0.0f);
    }
    // World 18 draws the ball again with its reflection.
    if(this.m_WorldGfx==18 && this.m_c==1){
    p_DrawImg(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    p_Reflect(1,this.m_plr[18],this.m_plr[19],(float)(this.m_s));
    }
    p_ResetDraw();
    p_SetSize(1.5f,-3717.0f);
    if(this.m_WorldGfx==16){
    p_SetSize(-1.5f,1.5f);
    }
    // Score list at the right; the newest entry bursts into particles when it appears.
    if(this.m_LevelStyle==2){
    for(this.m_n=1;this.m_n<=this.m_plr[20];this.m_n++){
    p_Text(bb_.g_jscrw-48.0f,(float)(this.m_n*18+64),String.valueOf((int)(this.m_plr[this.m_n+60])),1.0f,1.0f,0);
    if(this.m_n==this.m_plr[20] && t_pop==1){
    for(this.m_m=0;this.m_m<=16;this.m_m+=1){
    p_ThrowParticle(bb_.g_jscrw-48.0f,this.m_n*18+64,5,p_Rand(1.0f,9.0f),bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(3.0f,5.0f));
    }
    }
    }
    }
    if(this.m_LevelStyle!=2){
    for(this.m_n=1;this.m_n<=20;this.m_n++){
    p_Alpha(this.m_n/20.0f);
    float t_dy1=bb_.g_jscrh-32.0f+(this.m_n-20)*18+this.m_Knockup;
    if(this.m_plr[this.m_n+60]>0.0f){
    p_Text(bb_.g_jscrw-48.0f,t_dy1,String.valueOf((int)(this.m_plr[this.m_n+60])),1.0f,1.0f,0);
    }
    if(this.m_n==20 && t_pop==1){
    for(this.m_m=0;this.m_m<=16;this.m_m+=1){
    p_ThrowParticle(bb_.g_jscrw-48.0f,t_dy1-this.m_Knockup,5,p_Rand(1.0f,9.0f),bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(3.0f,5.0f));
    }
    }
    }
    }
    if(this.m_Knockup>0){
    this.m_Knockup-=4;
    if(this.m_Knockup<1){
    this.m_Knockup=0;
    }
    }
    p_DoParticles();
    // Sheep race: the sheep wobbles at random and, after the start, runs at 0.696 of move speed,
    // so holding full speed beats it.
    if(this.m_LevelStyle==7){
    if(bb_random.g_Rnd2(0.0f,100.0f)<4.0f){
    this.m_SheepRndA=p_Rand(0.0f,5.0f);
    }
    if(bb_random.g_Rnd2(0.0f,100.0f)<8.0f){
    this.m_SheepRndB=(int)(bb_random.g_Rnd2(-8.0f,8.0f));
    }
    if(bb_random.g_Rnd2(0.0f,100.0f)<12.0f){
    this.m_SheepRndC=(int)(bb_random.g_Rnd2(-8.0f,8.0f));
    }
    p_ResetDraw();
    p_SetRot((float)(this.m_SheepRndB));
    if(t_Bendy==1){
    p_Bend(t_tiltX,t_tiltY);
    }
    p_DrawImg(99,this.m_SheepAt-this.m_scrx,(float)(this.m_floorAt+4),(float)(this.m_SheepRndA));
    if(t_Bendy==1){
    p_Bend(0.0f,0.0f);
    }
    if(this.m_Started>119 && this.m_EndofGame==0 && this.m_Goal==0){
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.696f);
    }
    }
    if(this.m_LevelStyle==10){
    // Time-seeded pass picks new lava offsets now and then; reseeding with m_SheepRndA keeps the lava pattern steady between picks
    bb_random.g_Seed=bb_app.g_Millisecs();
    for(this.m_n=0;this.m_n<=10;this.m_n+=1){
    this.m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
    }
    if(bb_random.g_Rnd2(0.0f,15.0f)<3.0f){
    this.m_SheepRndA=p_Rand(0.0f,100.0f);
    }
    if(bb_random.g_Rnd2(0.0f,15.0f)<3.0f){
    this.m_SheepRndB=p_Rand(-64.0f,64.0f);
    }
    bb_random.g_Seed=this.m_SheepRndA;
    for(this.m_n=0;this.m_n<=10;this.m_n+=1){
    this.m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
    }
    // Lava chase: a red area ends at the lava x, with bubbles and warning stripes. The lava
    // catching the ball (16 px past it) ends the run.
    p_ResetDraw();
    p_SetCol(180.0f,0.0f,0.0f,0.5f);
    p_Rect(this.m_SheepAt-this.m_scrx-bb_.g_jscrw,-64.0f,bb_.g_jscrw,bb_.g_jscrh+128.0f);
    p_ResetDraw();
    for(this.m_n=0;this.m_n<=50;this.m_n++){
    p_SetCol(bb_random.g_Rnd2(100.0f,255.0f),0.0f,0.0f,bb_random.g_Rnd2(0.5f,0.8f));
    p_Oval(this.m_SheepAt-this.m_scrx+bb_random.g_Rnd2(-32.0f,8.0f),bb_random.g_Rnd2(0.0f,bb_.g_jscrh),bb_random.g_Rnd2(8.0f,16.0f),bb_random.g_Rnd2(8.0f,16.0f));
    }
    p_ResetDraw();
    p_SetCol(255.0f,255.0f,255.0f,0.6f);
    p_SetSize(2.0f,4.0f);
    for(this.m_y=this.m_SheepRndB-512;this.m_y<=bb_.g_jscrh+512.0f;this.m_y+=256){
    p_DrawImg(9,this.m_SheepAt-this.m_scrx-192.0f,(float)(this.m_y),22.0f);
    p_DrawImg(9,this.m_SheepAt-this.m_scrx-64.0f,(float)(this.m_y),23.0f);
    }
    if(this.m_SheepAt>this.m_plr[1]+16.0f){
    this.m_SheepAt=(int)(this.m_plr[1]+16.0f);
    if(this.m_EndofGame==0){
    this.m_EndofGame=1;
    p_PlaySFX(5,1.0f,1.0f,0.0f);
    }
    }
    p_ResetDraw();
    // Lava moves at 0.38 of move speed, plus 0.8 more when over 256 px behind and again when over
    // 400 px behind.
    if(this.m_Started>119 && this.m_EndofGame==0 && this.m_Goal==0){
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.38f);
    if(this.m_SheepAt<this.m_plr[1]-256.0f){
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.8f);
    }
    if(this.m_SheepAt<this.m_plr[1]-400.0f){
    this.m_SheepAt=(int)(this.m_SheepAt+this.m_Speed_Move*0.8f);
    }
    }
    }
    p_ResetDraw();
    if(this.m_WorldGfx==16){
    p_Bend(0.0f,0.0f);
    }
    // Start input is checked without world 16's mirrored controls.
    this.m_a=this.m_mdAll;
    this.m_a=this.m_a+p_PlayKey(5,1,0)+p_PlayKey(10,1,0);
    // Intro card: circles slide across with Started and the style name is shown under the style
    // icon.
    if(this.m_Started<120){
    p_SetSize(1.5f,-3717.0f);
    p_Alpha(0.55f);
    p_SetRot(this.m_Started*4+this.m_GameType*17+bb_app.g_Millisecs()/32.0f);
    p_SetSize(1.75f,-3717.0f);
    p_DrawImg(85,bb_.g_jscrw/2.0f+(this.m_Started-60)*16,bb_.g_jscrh/2.0f,3.0f);
    p_SetRot(this.m_Started*2+this.m_GameType*19-bb_app.g_Millisecs()/24.0f);
    p_SetSize(1.25f,-3717.0f);
    p_DrawImg(85,bb_.g_jscrw/2.0f-(this.m_Started-60)*16,bb_.g_jscrh/2.0f,1.0f);
    p_ResetDraw();
    p_SetRot(0.0f);
    p_SetCol(80.0f,80.0f,180.0f,0.5f);
    this.m_w=216;
    this.m_h=216;
    p_Oval(bb_.g_jscrw/2.0f-(this.m_Started-60)*17,bb_.g_jscrh/2.0f,(float)(this.m_w),(float)(this.m_h));
    p_SetCol(120.0f,120.0f,40.0f,0.9f);
    this.m_w=155;
    this.m_h=155;
    p_Oval(bb_.g_jscrw/2.0f+(this.m_Started-60)*19,bb_.g_jscrh/2.0f,(float)(this.m_w),(float)(this.m_h));
    p_SetCol(255.0f,255.0f,255.0f,0.9f);
    p_SetSize(4.0f,-3717.0f);
    p_Alpha(0.7f);
    p_DrawImg(9,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+(this.m_Started-60)*6,(float)(this.m_LevelStyle-1));
    p_Alpha(1.0f);
    this.m_x=(int)(bb_.g_jscrw/2.0f);
    this.m_y=(int)(bb_.g_jscrh/2.0f-(this.m_Started-60)*6+64.0f);
    p_ResetDraw();
    p_SetSize(2.0f,-3717.0f);
    if(this.m_LevelStyle==1){
    p_Text((float)(this.m_x),(float)(this.m_y),"SUPER : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==2){
    p_Text((float)(this.m_x),(float)(this.m_y),"Score : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==3){
    p_Text((float)(this.m_x),(float)(this.m_y),"Spikes : "+String.valueOf(this.m_GoalAt),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==4){
    p_Text((float)(this.m_x),(float)(this.m_y),"Leap : "+String.valueOf(this.m_GoalAt),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==5){
    p_Text((float)(this.m_x),(float)(this.m_y),"Spike",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==6){
    p_Text((float)(this.m_x),(float)(this.m_y),"Endless",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==7){
    p_Text((float)(this.m_x),(float)(this.m_y),"Sheep Race",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==8){
    p_Text((float)(this.m_x),(float)(this.m_y),"Deja Vu",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==9){
    p_Text((float)(this.m_x),(float)(this.m_y),"Bounces : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==10){
    p_Text((float)(this.m_x),(float)(this.m_y),"Lava Chase",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==11){
    p_Text((float)(this.m_x),(float)(this.m_y),"Collect : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==12){
    p_Text((float)(this.m_x),(float)(this.m_y),"Mega Spikes",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==13){
    p_Text((float)(this.m_x),(float)(this.m_y),"Buttons",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==14){
    p_Text((float)(this.m_x),(float)(this.m_y),"Hoops : "+String.valueOf(this.m_GoalTarget),1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==15){
    p_Text((float)(this.m_x),(float)(this.m_y),"Shifty",1.0f,1.0f,0);
    }
    if(this.m_LevelStyle==16){
    p_Text((float)(this.m_x),(float)(this.m_y),"Pairs",1.0f,1.0f,0);
    }
    p_SetSize(1.0f,-3717.0f);
    }
    // The card slides in over 20 frames, waits at 60 for a press, then slides out over 20 frames,
    // after which the world tune starts (looping if setting 6 is 1).
    this.m_s=3;
    if(this.m_Started<60){
    this.m_Started+=this.m_s;
    if(this.m_Started>60){
    this.m_Started=60;
    }
    }
    if(this.m_Started==60 && this.m_mdis==0 && this.m_kdis==0 && this.m_a!=0){
    this.m_Started=61;
    this.m_mdis=1;
    this.m_kdis=1;
    }
    if(this.m_Started>60 && this.m_Started<120){
    this.m_Started+=this.m_s;
    String t_tn="world"+p_rstr(this.m_WorldGfx,3,"0");
    if(this.m_Started>119){
    this.m_l=0;
    if(this.m_Set[6]==1){
    this.m_l=1;
    }
    this.m_Started=120;
    p_PlayTune(t_tn,this.m_l);
    }
    }
    p_ResetDraw();
    if(this.m_WorldGfx==6){
    p_SetSize(1.0f,-3717.0f);
    p_DrawImg(1,bb_.g_jscrw-64.0f,64.0f,1.0f);
    p_SetSize(1.0f,-3717.0f);
    p_Alpha(1.0f);
    }
    p_SetSize(4.0f,-3717.0f);
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    // Top-right number: by default the target, otherwise what the style counts (spikes left,
    // bounces left, hoops left, spikes passed).
    this.m_s=this.m_ShowNumber;
    // Style 1 also shows one star per target step, filled up to the best super combo.
    if(this.m_LevelStyle==1 && this.m_ScreenshotMode==0){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    p_SetSize(0.25f,-3717.0f);
    p_SetCol(255.0f,255.0f,255.0f,0.75f);
    this.m_x=(int)(bb_.g_jscrw-64.0f-(this.m_SetTarget[this.m_GameType]*6-6));
    for(this.m_n=1;this.m_n<=this.m_SetTarget[this.m_GameType];this.m_n++){
    if(this.m_n>this.m_BestSCombo){
    p_DrawImg(9,(float)(this.m_x),72.0f,17.0f);
    }
    if(this.m_n<this.m_BestSCombo+1){
    p_DrawImg(9,(float)(this.m_x),72.0f,16.0f);
    }
    this.m_x=this.m_x+12;
    }
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    p_SetSize(4.0f,-3717.0f);
    }
    if(this.m_LevelStyle==2){
    this.m_s=this.m_SetTarget[this.m_GameType];
    }
    if(this.m_LevelStyle==3){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==6){
    this.m_s=(int)(this.m_plr[20]);
    }
    if(this.m_LevelStyle==7){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_SheepAt>this.m_plr[1]){
    p_SetCol(255.0f,100.0f,100.0f,-3717.0f);
    }
    }
    // Style 9 ends the run once no bounces remain.
    if(this.m_LevelStyle==9){
    this.m_s=(int)(this.m_GoalTarget-this.m_plr[55]);
    if(this.m_s<1){
    this.m_s=0;
    this.m_EndofGame=1;
    }
    }
    if(this.m_LevelStyle==10){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    // Style 11 shows one icon per collectable needed, brighter once collected.
    if(this.m_LevelStyle==11 && this.m_ScreenshotMode==0){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    p_SetSize(0.3f,-3717.0f);
    p_SetCol(255.0f,255.0f,255.0f,0.75f);
    this.m_x=(int)(bb_.g_jscrw-64.0f-(this.m_SetTarget[this.m_GameType]*6-6));
    for(this.m_n=1;this.m_n<=this.m_SetTarget[this.m_GameType];this.m_n++){
    if(this.m_n>this.m_plr[56]){
    p_Alpha(0.6f);
    p_DrawImg(1,(float)(this.m_x),72.0f,85.0f);
    }
    if(this.m_n<this.m_plr[56]+1.0f){
    p_Alpha(0.8f);
    p_DrawImg(1,(float)(this.m_x),72.0f,84.0f);
    }
    this.m_x=this.m_x+12;
    }
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    p_SetSize(4.0f,-3717.0f);
    }
    if(this.m_LevelStyle==12){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==13){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==14){
    this.m_s=this.m_GoalTarget;
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==15){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_LevelStyle==16){
    this.m_s=(int)(this.m_SetLong[this.m_GameType]-this.m_plr[20]);
    if(this.m_s<0){
    this.m_s=0;
    }
    }
    if(this.m_ScreenshotMode==0){
    p_Text(bb_.g_jscrw-64.0f,48.0f,String.valueOf(this.m_s),1.0f,1.0f,0);
    }
    // Popups drift right and up with random acceleration and tilt up to 16 degrees; they stop
    // drawing once past the right edge plus 128.
    if(this.m_Set[1]==0){
    for(this.m_n=0;this.m_n<=9;this.m_n++){
    this.m_i=this.m_n*10;
    if(this.m_ScoreFloat[this.m_i+1]<bb_.g_jscrw+128.0f){
    this.m_s=(int)(this.m_ScoreFloat[this.m_i]);
    this.m_c=(int)(this.m_ScoreFloat[this.m_i+7]);
    this.m_t=this.m_c*2+16;
    this.m_ScoreFloat[this.m_i+1]=this.m_ScoreFloat[this.m_i+1]+this.m_ScoreFloat[this.m_i+3]/10.0f;
    this.m_ScoreFloat[this.m_i+2]=this.m_ScoreFloat[this.m_i+2]+this.m_ScoreFloat[this.m_i+4]/10.0f;
    this.m_ScoreFloat[this.m_i+5]=this.m_ScoreFloat[this.m_i+5]+this.m_ScoreFloat[this.m_i+6]/10.0f;
    this.m_ScoreFloat[this.m_i+3]=this.m_ScoreFloat[this.m_i+3]+bb_random.g_Rnd2(0.2f,0.4f);
    this.m_ScoreFloat[this.m_i+4]=this.m_ScoreFloat[this.m_i+4]-bb_random.g_Rnd2(0.15f,0.35f);
    this.m_ScoreFloat[this.m_i+6]=this.m_ScoreFloat[this.m_i+6]+bb_random.g_Rnd2(0.02f,0.05f);
    if(this.m_ScoreFloat[this.m_i+5]>16.0f){
    this.m_ScoreFloat[this.m_i+5]=16.0f;
    }
    this.m_x=(int)(this.m_ScoreFloat[this.m_i+1]);
    if(this.m_WorldGfx==16){
    this.m_x=(int)(bb_.g_jscrw-this.m_x);
    }
    p_SetRot(this.m_ScoreFloat[this.m_i+5]);
    p_SetSize(1.0f,-3717.0f);
    p_SetCol(255.0f,255.0f,255.0f,0.75f);
    if(this.m_ScoreFloat[this.m_i+8]==1.0f){
    p_DrawImg(99,(float)(this.m_x),this.m_ScoreFloat[this.m_i+2],(float)(this.m_t));
    }
    if(this.m_ScoreFloat[this.m_i+8]==2.0f){
    p_DrawImg(99,(float)(this.m_x),this.m_ScoreFloat[this.m_i+2],(float)(this.m_t+1));
    }
    p_SetSize(2.0f,-3717.0f);
    p_Ink(this.m_c+1,3);
    p_Alpha(0.75f);
    p_Text((float)(this.m_x),this.m_ScoreFloat[this.m_i+2],String.valueOf(this.m_s),1.0f,1.0f,0);
    }
    }
    }
    p_ResetDraw();
    // Fanfare once when the super combo or collection target is reached mid-run.
    if(this.m_LevelStyle==1 && this.m_BestSCombo>=this.m_GoalTarget && this.m_Fanfare==0){
    p_PlaySFX(7,1.0f,1.0f,0.0f);
    this.m_Fanfare=1;
    }
    if(this.m_LevelStyle==11 && this.m_plr[56]>=this.m_GoalTarget && this.m_Fanfare==0){
    p_PlaySFX(7,1.0f,1.0f,0.0f);
    this.m_Fanfare=1;
    }
    // Goal sequence: at frame 20 the run is judged and the win or fail sting plays; at 40 the run
    // ends, which brings up p_GameOver.
    if(this.m_Goal>0){
    this.m_Goal+=1;
    if(this.m_Goal==20){
    p_DidIWin();
    if(this.m_Complete==0){
    p_PlaySFX(10,1.0f,1.0f,0.0f);
    }
    if(this.m_Complete==1){
    p_PlaySFX(11,1.0f,1.0f,0.0f);
    }
    this.m_plend=1;
    p_StopTune();
    }
    if(this.m_Goal==40){
    this.m_EndofGame=10;
    }
    }
    // A crash plays the fail sting once.
    if(this.m_EndofGame==1 && this.m_plend==0){
    this.m_plend=1;
    p_PlaySFX(10,1.0f,1.0f,0.0f);
    }
    // Displayed score moves a sixth of the gap per frame with integer division, then snaps within
    // 6. Example: 0 toward 100 shows 17 first.
    this.m_ShowScore-=(this.m_ShowScore-this.m_Score)/6;
    if(bb_math.g_Abs(this.m_ShowScore-this.m_Score)<6){
    this.m_ShowScore=this.m_Score;
    }
    if(this.m_ScreenshotMode==0){
    p_ResetDraw();
    p_SetCol(100.0f,255.0f,100.0f,0.8f);
    p_SetSize(2.0f,-3717.0f);
    p_Text(bb_.g_jscrw/2.0f,16.0f,p_rstr(this.m_ShowScore,8,"0"),1.0f,1.0f,0);
    p_ResetDraw();
    p_SetCol(255.0f,255.0f,100.0f,0.8f);
    // Next place to beat: scanning slots 9 to 1, the lowest slot the score beats or that is empty
    // leaves m_a on the slot above it, shown with its ordinal and score. If nothing is beaten the
    // ordinal is empty and the 10th score shows.
    this.m_a=10;
    this.m_b=this.m_High[(this.m_GameType-1)*10+9];
    for(this.m_m=9;this.m_m>= 1;this.m_m+=-1){
    if(this.m_Score>this.m_High[(this.m_GameType-1)*10+this.m_m] || this.m_High[(this.m_GameType-1)*10+this.m_m]==0){
    this.m_a=this.m_m-1;
    this.m_b=this.m_High[(this.m_GameType-1)*10+(this.m_m-1)];
    }
    }
    p_SetSize(1.0f,-3717.0f);
    p_Text(bb_.g_jscrw/2.0f+128.0f,16.0f,p_Nth(this.m_a+1)+" "+p_rstr(this.m_b,8,"0"),1.0f,1.0f,0);
    if(this.m_SCombo>1){
    p_Text(bb_.g_jscrw/2.0f,36.0f,String.valueOf(this.m_SCombo),1.0f,1.0f,0);
    }
    p_SetCol(100.0f,255.0f,100.0f,0.75f);
    if(this.m_SCombo>1){
    p_SetCol(255.0f,255.0f,150.0f,0.8f);
    }
    // Combo timer bar, 3 px wide per tick, centred under the score.
    if(this.m_ComboTick>0.0f){
    p_Rect(bb_.g_jscrw/2.0f-this.m_ComboTick*1.5f,28.0f,this.m_ComboTick*3.0f,16.0f);
    }
    }
    return 0;
  }
	/**
	 * Queues a line from x,y to the point in the last two arguments, marker -3715.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37500-15){
			m_sprt[m_sprtup+0]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Pause overlay: darkens by slide position, slides the panel 24 px per frame, draws the line
	 * art and "PAUSED", and handles resume, quit and options by pointer or keys. Unpausing happens
	 * when a closing slide drops below -32.
	 */
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=16+8;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=16+8;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		// Line art tip: a circle of radius t_fd minus the wave turning 1 degree per frame, plus a
		// small circle of radius m_PauseWave turning m_PausePulse degrees per frame; directions
		// 0/8 and 3/5 change them.
		float t_fx=bb_.g_jscrw/2.0f+(32+32+32);
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-(32+32+32))*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-(32+32+32))*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		t_fx+=(float)(Math.sin(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
		t_fy-=(float)(Math.cos(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
		t_fx+=(float)(Math.sin(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
		t_fy-=(float)(Math.cos(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f,0);
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		// Draws 101 trail segments coloured from sine and cosine of their index, each doubled half
		// a pixel apart, then shifts the trail one point.
		while(m_n<=(99+1)){
			m_r=(int)((float)(m_n)+(float)(Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)(m_n)+(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)(m_n)-(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2+0],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2+0]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2+0]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n+=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f+(32+32+32),bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		// With bb_.g_isOuya 1 an overscan slider is shown: functions 14 and 15 step it by 16
		// within 1..96, a tap toggles between 1 and 96, and the value applies at once.
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_PausedIn-30*5,"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-8.0f*16.0f,m_PausedIn-154,8.0f*16.0f*2.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,m_PausedIn-158,8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,m_PausedIn-158,8.0f*16.0f*2.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]-=16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]+=16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Buttons slide in with the panel: x is 64 once fully open.
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		m_x=(int)((32+32)-t_py);
		m_y=196;
		// Resume starts the closing slide; the game stays paused until the slide finishes.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// Keyboard selection: from resume, function 0 moves to quit and 8 to options; from either
		// of those, the opposite direction returns.
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)((32+32)-t_py);
		m_y=96;
		// Quit ends the run at once: the pause is gone and p_GameOver takes over.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)((32+32)-t_py);
		m_y=296;
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_OptionScroll=-(128+60+32);
			m_OptionScrollAim=-(128+60+32);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		// Back also resumes through the closing slide.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Play overlay: back (or function 13 with bb_.g_isOuya 1) or the top-left button opens the
	 * pause panel, which is then drawn each frame.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-(16+16);
		if((p_PlayKeyAll(99,1)!=0 || (p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1)) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	/**
	 * Loads sound slot t_fs from "sfx/" with a three-digit name and, when t_fplus is 0 or more, a
	 * three-digit suffix. Example: (3, 7) loads "sfx/003_007.wav".
	 */
	public final int p_LoadSFX(int t_fs,int t_fplus){
		if(t_fplus<0){
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
			}
		}
		if(t_fplus>-1){
			String t_fadd=p_rstr(t_fplus,3,"0");
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+"_"+t_fadd+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+"_"+t_fadd+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+"_"+t_fadd+".wav");
			}
		}
		return 0;
	}
	/**
	 * Loads the chosen world's assets one step per update while m_MiniLoad counts: blocks, strips,
	 * then three sounds (the bounce sound world-specific when m_OwnBounce is 1). After the last
	 * step it records the world as loaded and returns to idle, letting p_OnUpdate build the level.
	 */
	public final int p_MiniLoader(){
		String t_plus="";
		if(m_MiniLoad>0){
			p_DoBG(0,0,80,-123.0f);
			m_x=(int)(bb_.g_jscrw/2.0f);
			m_y=(int)(bb_.g_jscrh/2.0f+260.0f);
			p_SetRot(-90.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(78,(float)(m_x),(float)(m_y),0.0f);
			t_plus="";
			// World 16 variants 1 and 2 use files with a "b" or "c" suffix.
			if(m_WorldGfx==16 && m_AltTheme==1){
				t_plus="b";
			}
			if(m_WorldGfx==16 && m_AltTheme==2){
				t_plus="c";
			}
			bb_std_lang.print("Loading theme : "+String.valueOf(m_WorldGfx)+","+String.valueOf(m_AltTheme));
			int t_3=m_MiniLoad;
			if(t_3==1){
				p_LoadImg(1,"blocks_world"+p_rstr(m_WorldGfx,3,"0")+t_plus,32+4,32+4,196,1);
			}else if(t_3==2){
				p_LoadImg(2,"strips_world"+p_rstr(m_WorldGfx,3,"0")+t_plus,512,32+4,14,1);
			}else if(t_3==3){
				p_LoadSFX(2,-1);
			}else if(t_3==4){
				// Queues a draw of the new image at -512,-512, off the visible area.
				p_DrawImg(1,-512.0f,-512.0f,0.0f);
				if(m_OwnBounce==0){
					p_LoadSFX(3,-1);
				}
				if(m_OwnBounce==1){
					p_LoadSFX(3,m_WorldGfx);
				}
			}else if(t_3==5){
				p_DrawImg(2,-512.0f,-512.0f,0.0f);
				p_LoadSFX(4,-1);
			}else{
				m_MiniLoad=0;
				m_LastGfx=m_WorldGfx;
			}
			if(m_MiniLoad>0){
				m_MiniLoad+=1;
			}
		}
		return 0;
	}
	/**
	 * Computes the floor before the first play frame with the same rules as p_Game_Ball, so
	 * scenery placed by p_ResetMisc sits on the right line. Example: height 360 gives floor 8, 5
	 * rows and true floor 240.
	 */
	public final int p_FindFloor(){
		m_m=32*11;
		m_floorAt=(int)(bb_.g_jscrh-(float)(m_m));
		if(m_floorAt>32+32){
			m_floorAt=32+32;
		}
		if(m_Orientation==0){
			m_floorAt+=32+32+32;
		}
		m_b=(int)((bb_.g_jscrh-(float)(m_floorAt))/(32.0f+32.0f));
		m_m=(int)(bb_.g_jscrh/(32.0f+32.0f)+5.0f);
		m_dy=(float)(m_b*(32+32)-32);
		m_floorAtTrue=(int)(m_dy-(32+16));
		return 0;
	}
	/**
	 * Frees every particle slot; a count outside 1..499 keeps the previous one.
	 */
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	/**
	 * Zeroes m_plr[0..499]; entries 500 and above keep their values.
	 */
	public final int p_ResetPlayers(){
		m_n=0;
		while(m_n<=499){
			m_plr[m_n+0]=0.0f;
			m_n+=1;
		}
		return 0;
	}
	/**
	 * Sets up a level for m_GameType and switches to play mode: clears run state, finds the floor
	 * before respawning scenery, resets the ball at x 2048, sets speeds per world, copies the
	 * level tables and lays 100 spikes. p_GfxRules runs first so the gameplay type is known before
	 * speeds and spacing are chosen.
	 */
	public final int p_LoadGame_Ball(){
		m_plr[42]=.0f;
		m_plr[96]=.0f;
		m_ShowNumber=0;
		m_Paused=0;
		m_plend=0;
		m_WasComboTick=.0f;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			m_BadgeTick[m_b]=0;
		}
		m_Fanfare=0;
		p_StopTune();
		for(m_n=0;m_n<=50;m_n=m_n+1){
			m_SuperStar[m_n*4+2]=-50.00f;
		}
		for(m_n=0;m_n<=9;m_n=m_n+1){
			m_ScoreFloat[m_n*10+1]=bb_.g_jscrw+256.00f;
			m_SFTo=0;
		}
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=0.00f;
		m_scry=0.00f;
		m_aimx=0.00f;
		m_aimy=0.00f;
		if(bb_.g_HasMusicStream==1){
		}
		// Floor must be known before p_ResetMisc, which places scenery relative to it.
		p_FindFloor();
		p_ResetStars(50);
		if(m_WorldGfx==3 || m_WorldGfx==16){
			p_ResetStars(20);
		}
		if(m_WorldGfx==19){
			p_ResetStars(20);
		}
		p_ResetParticles(150);
		p_ResetMisc(14);
		if(m_WorldGfx==6){
			p_ResetMisc(2);
		}
		if(m_WorldGfx==10){
			p_ResetMisc(15);
		}
		if(m_WorldGfx==11 && (m_Setup[m_GameType]==11 || m_Setup[m_GameType]==6)){
			p_ResetMisc(15);
		}
		if(m_WorldGfx==21){
			p_ResetMisc(5);
		}
		if(m_WorldGfx==20){
			p_ResetMisc(2);
		}
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.00f;
			m_plr[m_n*100+1]=128.00f;
			m_plr[m_n*100+2]=(bb_.g_jscrh/5.00f)*(float)m_n;
		}
		m_plr[1]=2048.00f;
		m_plr[21]=2048.00f;
		m_plr[34]=-0.10f;
		m_plr[35]=-0.10f;
		m_plr[36]=0.00f;
		m_plr[56]=0.00f;
		m_SheepAt=2048;
		m_SheepRndA=p_Rand(0.00f,2.00f);
		m_SheepRndB=(int)bb_random.g_Rnd2(-16.00f,16.00f);
		m_SheepRndC=(int)bb_random.g_Rnd2(-8.00f,8.00f);
		m_SCombo=0;
		m_Combo=0;
		m_ComboTick=0.00f;
		m_Goal=0;
		m_BestCombo=0;
		m_BestSCombo=0;
		// Applied before the speed choices, which depend on m_GamePlayType.
		p_GfxRules(m_WorldGfx);
		m_Speed_Bounce=11.40f;
		m_Speed_Gravity=0.36f;
		m_Speed_Move=10.00f;
		if(m_WorldGfx==13){
			m_Speed_Bounce=7.80f;
			m_Speed_Gravity=0.15f;
			m_Speed_Move=10.00f;
		}
		if(m_WorldGfx==20){
			m_Speed_Bounce=8.50f;
			m_Speed_Gravity=0.36f;
			m_Speed_Move=10.00f;
			m_BarOn=0;
			m_BarUp=0;
		}
		if(m_WorldGfx==63){
			m_Speed_Move=16.00f;
		}
		if(m_WorldGfx==21){
			m_Speed_Move=24.00f;
			m_Speed_Gravity=0.50f;
		}
		if(m_GamePlayType==1){
			m_Speed_Move=6.00f;
		}
		// Level parameters come from the tables filled in p_OnCreate.
		m_GoalAt=m_SetLong[m_GameType];
		m_PreLay=m_SetupLayout[m_GameType];
		m_LevelStyle=m_Setup[m_GameType];
		m_GoalTarget=m_SetTarget[m_GameType];
		// Lava starts 1024 px behind the ball.
		if(m_LevelStyle==10){
			m_SheepAt=1024;
		}
		if(m_GoalTarget>0){
			m_ShowNumber=m_GoalTarget;
		}
		m_plr[11]=-m_plr[1];
		m_aimx=-(m_plr[11]+128.00f);
		m_scrx=m_aimx;
		m_plr[55]=0.00f;
		m_plr[51]=0.00f;
		m_plr[52]=0.00f;
		// First spike lands at 2000 plus the spacing, 2256, 208 px ahead of the ball; jump worlds
		// and gameplay type 1 start further out with wider spacing.
		m_plr[53]=2000.00f;
		if(m_WorldGfx==63 || m_WorldGfx==21){
			m_plr[53]=2600.00f;
		}
		if(m_GamePlayType==1){
			m_plr[53]=2800.00f;
		}
		m_plr[54]=256.00f;
		if(m_GamePlayType==1){
			m_plr[54]=512.00f;
		}
		// 100 spikes fill the ring; later spikes come from recycling in p_Game_Ball.
		for(m_n=0;m_n<=99;m_n=m_n+1){
			p_AddSpike();
		}
		m_Knockup=0;
		m_Started=0;
		// Quick start skips the intro card and starts the world tune now.
		if(m_QuickStart==1){
			m_Started=120;
			String t_tn="world"+p_rstr(m_WorldGfx,3,"0");
			m_l=0;
			if(m_Set[6]==1){
				m_l=1;
			}
			p_PlayTune(t_tn,m_l);
		}
		p_GfxRules(m_WorldGfx);
		return 0;
	}
	/**
	 * Finds the rank the current score would take: the first slot whose score it meets or beats,
	 * 1-based in m_n, which p_GameOver reads. 0 means below all ten; empty slots hold 0, so any
	 * score ranks while the table has space.
	 */
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		int t_4=m_n;
		if(t_4==1){
			t_fout="1st!";
		}else{
			if(t_4==2){
				t_fout="2nd";
			}else{
				if(t_4==3){
					t_fout="3rd";
				}else{
					if(t_4==4){
						t_fout="4th";
					}else{
						if(t_4==5){
							t_fout="5th";
						}else{
							if(t_4==6){
								t_fout="6th";
							}else{
								if(t_4==7){
									t_fout="7th";
								}else{
									if(t_4==8){
										t_fout="8th";
									}else{
										if(t_4==9){
											t_fout="9th";
										}else{
											if(t_4==10){
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_GC_PostScore(int t_fn,int t_fs){
		if(bb_.g_HasGameCenter==0){
		}
		return 0;
	}
	public final int p_GC_Badges(){
		if(bb_.g_HasGameCenter==0){
		}
		return 0;
	}
	/**
	 * Stores the finished run: inserts the score into the best table, shifts the last-scores list,
	 * updates the stats and the game's status, and moves the menu selection on after a completed
	 * game.
	 */
	public final int p_SaveData(){
		m_CheatUnlock=0;
		m_g=(m_GameType-1)*10;
		m_u=-1;
		// The first slot that is lower or equal takes the score and the rest shift down, dropping
		// the 10th.
		for(m_n=0;m_n<=9;m_n=m_n+1){
			// The first slot that is lower or equal is taken, so a tie sits above the existing
			// equal score, in the slot that p_MyNth reports.
			if(m_Score>=m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
		}
		if(m_u>-1){
			for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g+m_u]=m_Score;
		}
		int t_fu=(int)Math.floor((float)(m_GameType/10));
		if((m_GameType%10)==0){
			p_GC_PostScore(t_fu,m_High[m_g]);
		}
		p_GC_PostScore(999,m_WorldHas[17]);
		p_GC_Badges();
		m_g=m_g+5000;
		for(m_n=9;m_n>=1;m_n=m_n+-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		m_g=m_g+5000;
		// Stats: most spikes passed, target difference kept when closer to zero in magnitude, best
		// combo and super combo, and total spikes added up.
		if(m_High[m_g]<m_plr[20]){
			m_High[m_g]=(int)m_plr[20];
		}
		if(bb_math.g_Abs(m_High[m_g+1])>bb_math.g_Abs(m_Score-m_GoalTarget)){
			m_High[m_g+1]=m_Score-m_GoalTarget;
		}
		if(m_BestCombo>m_High[m_g+2]){
			m_High[m_g+2]=m_BestCombo;
		}
		if(m_BestSCombo>m_High[m_g+3]){
			m_High[m_g+3]=m_BestSCombo;
		}
		m_High[m_g+7]=(int)((float)m_High[m_g+7]+m_plr[20]);
		p_DidIWin();
		// A completed game moves the menu on by one, except from the last game of a block of ten.
		if(m_Complete==1 && m_MenuSelect<bb_.g_MaxGamesB && (m_MenuSelect%10)!=9){
			m_MenuSelect=m_MenuSelect+1;
		}
		if(m_MenuSelect>bb_.g_MaxGamesB-1){
			m_MenuSelect=bb_.g_MaxGamesB-1;
		}
		// Each failure raises the status up to 3, and a third failure also opens the next game.
		// Completion sets -1 for good, since later failures only count while it is above -1.
		if(m_Failed==1 && m_High[m_g+8]>-1){
			m_High[m_g+8]=m_High[m_g+8]+1;
		}
		if(m_High[m_g+8]>3){
			m_High[m_g+8]=3;
		}
		if(m_Complete==1 && m_High[m_g+8]>-1){
			m_High[m_g+8]=-1;
		}
		// The selection is remembered in the settings for the next start.
		m_Set[4]=m_MenuSelect;
		return 0;
	}
	/**
	 * End-of-run screen: darkening and bars grow with m_Ending, a result message by style, a new
	 * highscore notice, and either a return to the menu at frame 90 or Retry/Menu/Skip buttons
	 * when quick retry is on. It also runs on the menu to fade the overlay out.
	 */
	public final int p_GameOver(){
		if(m_GameMode>9 && m_Ending<30){
			m_kdis=1;
		}
		if(m_Ending>0){
			if(m_Ending<30 || m_GameMode<10){
				m_kdis=1;
				m_mdis=1;
			}
			// Darkness grows a fortieth per frame up to 0.7; the bars grow 24 px per frame up to
			// 45% of the height.
			float t_floaty=(float)m_Ending/40.00f;
			if(t_floaty>0.70f){
				t_floaty=0.70f;
			}
			p_SetCol(0.00f,0.00f,0.00f,t_floaty);
			p_Rect(-1.00f,-1.00f,bb_.g_jscrw+2.00f,bb_.g_jscrh+2.00f);
			m_y=m_Ending*12;
			if((float)m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.00f,255.00f,0.00f,0.50f);
			p_Rect(-1.00f,bb_.g_jscrh*0.45f-8.00f,(float)m_y*2.00f,16.00f);
			p_SetCol(255.00f,128.00f,0.00f,0.50f);
			p_Rect(bb_.g_jscrw-(float)m_y*2.00f,bb_.g_jscrh*0.55f-8.00f,(float)m_y*2.00f+1.00f,16.00f);
			// Judged every frame; the message kind in m_u depends on style and result.
			p_DidIWin();
			m_u=0;
			if(m_LevelStyle==7){
				if(m_Complete==0){
					m_u=1;
				}
				if(m_Complete==1){
					m_u=2;
				}
			}
			if(m_LevelStyle==3 && m_Complete==1){
				m_u=3;
			}
			if(m_LevelStyle==2 && m_Complete==1){
				m_u=4;
			}
			if(m_LevelStyle==2 && m_Complete==0){
				m_u=5;
				m_t=m_Score-m_GoalTarget;
			}
			// Style 2 without reaching the goal shows the plain "GAME OVER".
			if(m_LevelStyle==2 && m_plr[20]<(float)m_GoalAt){
				m_u=0;
			}
			if((m_LevelStyle==8 || m_LevelStyle==9 || m_LevelStyle==10) && m_Complete==1){
				m_u=3;
			}
			if(m_LevelStyle==11 && m_Complete==1){
				m_u=3;
			}
			int t_16=m_u;
			if(t_16==1){
				p_ResetDraw();
				p_SetSize(4.00f,-3717.00f);
				p_SetCol(255.00f,100.00f,100.00f,1.00f);
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"You",1.00f,1.00f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"Lost",1.00f,1.00f,0);
			}else{
				if(t_16==2){
					p_ResetDraw();
					p_SetSize(4.00f,-3717.00f);
					p_SetCol(100.00f,255.00f,100.00f,1.00f);
					p_Text(0.35f*bb_.g_jscrw,(float)m_y,"You",1.00f,1.00f,0);
					p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"Won!",1.00f,1.00f,0);
				}else{
					if(t_16==3){
						p_ResetDraw();
						p_SetSize(3.00f,-3717.00f);
						p_SetCol(100.00f,255.00f,100.00f,1.00f);
						p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Level",1.00f,1.00f,0);
						p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"Complete",1.00f,1.00f,0);
					}else{
						if(t_16==4){
							p_ResetDraw();
							p_SetSize(4.00f,-3717.00f);
							p_SetCol(100.00f,255.00f,100.00f,1.00f);
							p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Perfect",1.00f,1.00f,0);
							p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"Score!",1.00f,1.00f,0);
							p_SetCol(255.00f,255.00f,255.00f,-3717.00f);
							p_SetSize(2.00f,-3717.00f);
							p_Text(0.35f*bb_.g_jscrw,(float)(m_y-58),"You",1.00f,1.00f,0);
							p_Text(0.65f*bb_.g_jscrw,(float)(m_y-58),"Target",1.00f,1.00f,0);
							p_SetSize(2.50f,-3717.00f);
							p_Text(0.35f*bb_.g_jscrw,(float)(m_y-38),String.valueOf(m_Score),1.00f,1.00f,0);
							p_Text(0.65f*bb_.g_jscrw,(float)(m_y-38),String.valueOf(m_GoalTarget),1.00f,1.00f,0);
						}else{
							if(t_16==5){
								p_ResetDraw();
								p_SetSize(4.00f,-3717.00f);
								p_SetCol(255.00f,100.00f,100.00f,1.00f);
								p_Text(0.35f*bb_.g_jscrw,(float)m_y,String.valueOf(bb_math.g_Abs(m_t)),1.00f,1.00f,0);
								if(m_t<0){
									p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"Under",1.00f,1.00f,0);
								}
								if(m_t>0){
									p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"Over!",1.00f,1.00f,0);
								}
								p_SetCol(255.00f,255.00f,255.00f,-3717.00f);
								p_SetSize(2.00f,-3717.00f);
								p_Text(0.35f*bb_.g_jscrw,(float)(m_y-58),"You",1.00f,1.00f,0);
								p_Text(0.65f*bb_.g_jscrw,(float)(m_y-58),"Target",1.00f,1.00f,0);
								p_SetSize(2.50f,-3717.00f);
								p_Text(0.35f*bb_.g_jscrw,(float)(m_y-38),String.valueOf(m_Score),1.00f,1.00f,0);
								p_Text(0.65f*bb_.g_jscrw,(float)(m_y-38),String.valueOf(m_GoalTarget),1.00f,1.00f,0);
							}else{
								p_ResetDraw();
								p_SetSize(4.00f,-3717.00f);
								p_SetCol(255.00f,180.00f,180.00f,1.00f);
								p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.00f,1.00f,0);
								p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"OVER",1.00f,1.00f,0);
							}
						}
					}
				}
			}
			// p_MyNth is called for its m_n; the returned text is fetched again below.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.00f,-3717.00f);
				p_SetCol(0.00f,125.00f,255.00f,0.50f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)m_y/1.50f-16.00f,bb_.g_jscrw*0.30f,32.00f);
				p_SetSize(2.00f,-3717.00f);
				p_SetCol(100.00f,255.00f,100.00f,1.00f);
				p_Text(0.50f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y/1.50f,"New Highscore\\n           "+p_MyNth(),0.50f,2.00f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending=m_Ending+1;
			// Scores are saved once, on the second frame.
			if(m_Ending==2){
				p_SaveData();
			}
			// Quick retry after a failure: the timer stops at 90 and the buttons rise into view, 8
			// px per frame up to 96 px.
			if(m_Set[3]==1 && m_Complete==0){
				if(m_Ending>=90){
					m_Ending=90;
				}
				m_y=(m_Ending-5)*8;
				if(m_y>96){
					m_y=96;
				}
				p_ResetDraw();
				m_a=p_Button(95,bb_.g_jscrw*0.75f,bb_.g_jscrh-m_y,6);
				p_SetSize(2.00f,-3717.00f);
				p_Text(0.75f*bb_.g_jscrw,32.00f+(bb_.g_jscrh-m_y),"Retry",1.00f,1.00f,0);
				p_SetSize(1.00f,-3717.00f);
				m_b=p_Button(95,bb_.g_jscrw*0.25f,bb_.g_jscrh-m_y,7);
				p_SetSize(2.00f,-3717.00f);
				p_Text(0.25f*bb_.g_jscrw,32.00f+(bb_.g_jscrh-m_y),"Menu",1.00f,1.00f,0);
				p_SetSize(1.00f,-3717.00f);
				// Retry rebuilds the same game with quick start; function 5 or 10 also retries.
				if((m_a!=0 && m_mdAll>0 && m_mdis==0) || ((((p_PlayKey(5,1,0))!=0) || ((p_PlayKey(10,1,0))!=0)) && m_kdis==0)){
					m_GameMode=11;
					m_mdis=1;
					p_PlaySFX(99,1.00f,1.00f,0.00f);
					m_Ending=0;
					m_QuickStart=1;
					m_kdis=1;
				}
				// Menu goes back through mode 2, starting at 75 so the overlay fades from there.
				if((m_b!=0 && m_mdAll>0 && m_mdis==0) || ((((p_PlayKey(3,1,0))!=0) || ((p_PlayKey(11,1,0))!=0)) && m_kdis==0)){
					m_kdis=1;
					m_GameMode=2;
					m_Ending=75;
					if(bb_.g_HasMusicStream==1){
						p_StopTune();
						p_PlayTune("title_snip",0);
					}
				}
				m_g=(m_GameType-1)*10;
				m_g=m_g+5000;
				m_g=m_g+5000;
				// Skip appears for games that are completed or failed three times, except the
				// last; function 0 also skips.
				if(((m_High[m_g+8]<0) || (m_High[m_g+8]>2)) && m_GameType<bb_.g_MaxGamesB){
					m_c=p_Button(95,bb_.g_jscrw-m_y,64.00f,11);
					p_SetSize(2.00f,-3717.00f);
					p_Text(bb_.g_jscrw-m_y,96.00f,"Skip",1.00f,1.00f,0);
					p_SetSize(1.00f,-3717.00f);
					if((m_c!=0 && m_mdAll>0 && m_mdis==0) || (p_PlayKey(0,1,0))!=0 && m_kdis==0){
						m_kdis=1;
						m_mdis=1;
						m_MenuSelect=m_MenuSelect+1;
						m_GameType=m_GameType+1;
						m_GameMode=11;
						m_mdis=1;
						p_PlaySFX(99,1.00f,1.00f,0.00f);
						m_Ending=0;
						m_QuickStart=0;
					}
				}
			}
			// Without quick retry, or after a win, the screen returns to the menu at frame 90.
			if(m_Ending>=90 && (m_Set[3]==0 || m_Complete==1)){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
					p_PlayTune("title_snip",0);
				}
			}
		}
		// On the menu the overlay fades 2 per frame.
		if(m_GameMode<10){
			m_Ending=m_Ending-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	//------ Begin Game Specific
	
	public final int p_CreditBox(){
		// Credits screen: a grid of square tiles that spread in from outside while m_CreditsIn
		// rises to 30, with coloured border tiles, a scrolling credit list, and four corner panels
		// showing sizes, rates, a button image and the logo. Any tap or action key closes it.
		p_ResetDraw();		
		m_credx=9;m_credy=9;		
		// Credits screen: a grid of tiles that bulges in while m_CreditsIn counts up
		float cellWidth=bb_.g_jscrw/12.0f;
		float cellHeight=bb_.g_jscrh/12.0f;
		// Cells are square, sized by the larger of width/12 and height/12.
		if(cellHeight>cellWidth){cellWidth=cellHeight;}
		if(cellWidth>cellHeight){cellHeight=cellWidth;}	
		m_credx=(int)(bb_.g_jscrw/cellWidth);m_credy=(int)(bb_.g_jscrh/cellHeight);		
		// Offsets centre the grid on the screen.
		float offsetX=bb_.g_jscrw/2.0f-(m_credx*cellWidth)*0.5f;
		float offsetY=bb_.g_jscrh/2.0f-(m_credy*cellHeight)*0.5f;
		// m_p is 30 while closed and 0 when fully open; tiles fade in with m_CreditsIn and grow to
		// full size over the first 20 frames.
		m_p=30-m_CreditsIn;		
		p_Alpha(m_CreditsIn/30.0f);		
		float rectSize=cellWidth;
		if(m_CreditsIn<20){rectSize=cellWidth*(m_CreditsIn/20.0f);}		
		float destX,destY;
		for(m_x=0;m_x<=m_credx;m_x++){
			for(m_y=0;m_y<=m_credy;m_y++){
				// Each tile is pushed out by m_p times its signed distance from the middle
				// squared; values of 0 or below shift by one, so q is never 0 and every tile
				// moves. Example: m_p 30 and q -7 pushes 1470 px.
				m_q=m_x-m_credx/2;if(m_q<1){m_q-=1;}
				destX=m_x*cellWidth+m_p*m_q*bb_math.g_Abs(m_q)+offsetX;
				destX=destX-rectSize/2.0f;				
				m_q=m_y-m_credy/2;if(m_q<1){m_q-=1;}
				destY=m_y*cellHeight+m_p*m_q*bb_math.g_Abs(m_q)+offsetY;
				destY=destY-rectSize/2.0f;				
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				// Border tiles are black and inner tiles white with a grey inset; the bottom inner
				// row has a wider cut-out.
				if(m_x==0||m_y==0){p_SetCol(0.0f,0.0f,0.0f,-3717.0f);}
				if(m_x==m_credx||m_y==m_credy){p_SetCol(0.0f,0.0f,0.0f,-3717.0f);}
				p_Rect((destX),destY,rectSize+1,rectSize+1);
				if(m_x>0&&m_y>0){
					if(m_x<m_credx&&m_y<m_credy){						
						p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
						m_q=2;m_w=2;m_e=4;m_r=4;
						if(m_y==m_credy-1){
							if(m_x>3&&m_x<m_credx-2){m_q=-6;m_e=-24;}
							if(m_x==m_credx-3){
								m_e=-4;								
							}
						}
						p_Rect((m_q+destX),m_w+destY,rectSize-m_e,rectSize-m_r);						
					}
				}
				// Border tiles get colour ramps from their position: 512 over the tile count minus
				// 2, clamped to 255. Corners are skipped.
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					m_b=(int)(512.0f/(m_credx-2)*(m_x-1));
					if(m_b<0){m_b=0;}
					if(m_b>255){m_b=255;}
					m_d=(int)(512.0f-512.0f/(m_credx-2)*(m_x-1));
					if(m_d<0){m_d=0;}
					if(m_d>255){m_d=255;}
					m_c=(int)(512.0f/(m_credy-2)*(m_y-1));
					if(m_c<0){m_c=0;}
					if(m_c>255){m_c=255;}					
					m_e=(int)(512.0f-512.0f/(m_credy-2)*(m_y-1));
					if(m_e<0){m_e=0;}
					if(m_e>255){m_e=255;}					
					m_f=(int)(255.0f/(m_credx-2)*(m_x-1));
					if(m_f<0){m_f=0;}
					if(m_f>255){m_f=255;}					
					if(m_y==0){p_SetCol(m_b,m_d,0.0f,-3717.0f);}
					if(m_x==0){p_SetCol(0.0f,m_e,m_c,-3717.0f);}
					if(m_x==m_credx){p_SetCol(m_e,0.0f,m_c,-3717.0f);}
					if(m_y==m_credy){p_SetCol(m_f,m_f,m_f,-3717.0f);}
					m_q=8;m_w=8;m_e=16;m_r=16;
					if(m_x==0||m_x==m_credx){m_q=0;m_e=0;}					
					if(m_y==0||m_y==m_credy){m_w=0;m_r=0;}
					// corner tiles are skipped
					m_c=1;					
					if(m_x==0&&m_y==0){m_c=0;}
					if(m_x==m_credx&&m_y==0){m_c=0;}					
					if(m_x==0&&m_y==m_credy){m_c=0;}
					if(m_x==m_credx&&m_y==m_credy){m_c=0;}
					if(m_c==1){
						p_Rect((m_q+destX),m_w+destY,rectSize-m_e,rectSize-m_r);						
					}					
				}				
			}
		}		
		// m_z is set to the long side's tile count.
		m_z=m_credx;				
		if(m_Orientation==0){m_z=m_credy;}
		p_Alpha(m_CreditsIn/30.0f);		
		p_SetSize(1,-3717.0f);p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg ( 91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-m_p*24,0 );
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);		
		m_credscrA=m_credscrA-0.3f;
		// Holding function 0 or 8 speeds the credit scroll by 1.5 px per frame.
		if(p_PlayKeyAll(8,1)!=0||p_PlayKeyAll(0,1)!=0){m_credscrA=m_credscrA-1.5f;}
		if(m_credscrA<-16){m_credscrA=m_credscrA+16;m_credscrB=m_credscrB+1;}
		// Credit list wraps like the scoreboard ticker, within 0..count-2.
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		for(m_n=-3;m_n<=4;m_n++){
			float textFade=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;					
			if(textFade<0.0f){textFade=0.0f;}
			if(textFade>1.0f){textFade=1.0f;}			
			p_Alpha(1.0f-textFade);			
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){m_m=m_t+m_m;}
			p_Text ( bb_.g_jscrw/2.0f+24,bb_.g_jscrh/2.0f-m_p*24+m_n*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0 );
		}
		p_Alpha(m_CreditsIn/30.0f);		
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_SetSize(0.4f,-3717.0f);
		destY=(m_credy-1)*cellHeight+m_p*4+offsetY;
		p_DrawImg ( 98,bb_.g_jscrw/2.0f,destY,0 );
		p_ResetDraw();
		p_Alpha(m_CreditsIn/30.0f);
		// Top left panel: device width, height and update rate.
		destX=1.5f*cellWidth+offsetX-m_p*6;destY=1.5f*cellHeight+offsetY-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text ( destX,destY-16,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f,0 );
		p_Text ( destX,destY,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f,0 );
		p_Text ( destX,destY+16,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f,0 );
		// Top right panel: virtual width, height and render rate.
		destX=(m_credx-1.5f)*cellWidth+offsetX+m_p*6;destY=1.5f*cellHeight+offsetY-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text ( destX,destY-16,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f,0 );
		p_Text ( destX,destY,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f,0 );
		p_Text ( destX,destY+16,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f,0 );
		destX=1.5f*cellWidth+offsetX-m_p*6;destY=(m_credy-1.5f)*cellHeight+offsetY+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_SetSize(1,-3717.0f);
		p_DrawImg ( 95,destX,destY,12 );
		// Bottom right panel: the logo, on a green disc when bb_.g_J_On_Able is 1.
		destX=(m_credx-1.5f)*cellWidth+offsetX+m_p*6;destY=(m_credy-1.5f)*cellHeight+offsetY+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		if(bb_.g_J_On_Able==1){p_SetCol(96.0f,160.0f,96.0f,-3717.0f);}
		p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_SetSize(0.3f,-3717.0f);
		p_DrawImg ( 93,destX,destY,0 );		
		// Closing sets both latches so the same press does nothing on the menu.
		if(m_mdAll>0&&m_mdis==0){m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);m_kdis=1;}
		if(m_kdis==0){if(p_PlayKeyAll(15,1)!=0||p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0){m_kdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);m_mdis=1;}}
		return 0;
	}
	
	/**
	 * Draws and handles one option row at x,y: a panel, an icon showing the current value and the
	 * label for that value. Selecting takes one tap, and a tap on the selected row or function 10
	 * cycles the setting through 0..values-1.
	 */
	public final int p_OptionButton(int x,int row,float y,int icon,int setting,int values,String labelA,String labelB,String labelC,String labelD){
		p_SetSize(1.0f,-3717.0f);p_SetCol(0.0f,0.0f,80.0f,-3717.0f);
		m_p=0;
		float fade=1;
		// A value of 4 is shown and kept as 3, so the lock-levels row stays on "Levels Locked"
		// after the lock; further presses cycle 3 to 4 and back.
		if(m_Set[setting]==4){m_Set[setting]=3;}
		p_Alpha(1.0f);
		// fade out buttons scrolled near the top
		if(y<320-180){
			// Rows above y 140 fade over 40 px and only accept taps when above 0.9 alpha; rows
			// below the screen are skipped.
			fade=((y-(320-180))/40)+1;
			if(fade<0){fade=0;}
			p_Alpha(fade);
		}
		// Rows below the bottom of the screen are not drawn.
		if(y>bb_.g_jscrh){fade=0;}
		if(fade>0){
		// The selected row is highlighted and pushed 8 px left.
		if(row==m_OptionsSelect){p_SetCol(100.0f,100.0f,180.0f,-3717.0f);m_p=8;}
		p_Rect(x-m_p,y+0,128,52);p_Rect(x-m_p,y+2,129,48);p_Rect(x-m_p,y+6,  130,40);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Hit area is the row's panel, 140 by 52 px.
		m_a=p_MouseIn(x-m_p,y+0,140,52);
		p_SetSize(1.0f,-3717.0f);if(row==m_OptionsSelect){p_SetSize(1.5f,-3717.0f);}
		// Icon frame is four per icon plus the value.
		p_DrawImg ( 51,x+64,y+32,icon*4+m_Set[setting] );
		// cycle the setting to its next value
		if(m_OptionsSelect==row&&(m_a!=0&&m_mdAll>0&&m_Omdis==0&&fade>0.9f||p_PlayKey(10,1,0)!=0&&m_Okdis==0)){
		m_Omdis=1;m_Okdis=1;
		// The setting wraps modulo values, so values sets how many of the four labels are used.
		m_Set[setting]=(m_Set[setting]+1)%values;
		// Sound modes 0 and 2 have no music, so the tune stops.
		if(setting==5){if(m_Set[setting]==2||m_Set[setting]==0){p_StopTune();}}
		// The iCade row applies at once through p_iCade.
		if(setting==16){bb_.g_iCadeControls=m_Set[setting];this.p_iCade(bb_.g_iCadeControls);}
		// Lock-levels needs three presses (confirm twice): reaching 3 clears the status of every
		// game among g_MaxGamesB and moves the selection to the first game.
		if(m_Set[setting]==3&&setting==15){
		for(m_n=0;m_n<=bb_.g_MaxGamesB-1;m_n++){
		m_g=m_n*10;m_g+=10000;
		m_High[m_g+8]=0;
		m_MenuSelect=0;m_MenuScrollAim=p_FindSpot(m_MenuSelect);
		}}
		p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		// A tap on another row only selects it.
		if(m_OptionsSelect!=row){if(m_a!=0&&m_mdAll>0&&m_Omdis==0&&fade>0.9f){m_Omdis=1;m_OptionsSelect=row;p_PlaySFX(99,1.0f,1.0f,0.0f);}}
    	p_SetSize(2.0f,-3717.0f);
		// Labels A to D match values 0 to 3.
		if(m_Set[setting]==0){p_Text(x+128,y+8+8,labelA,0,0,0 );}
		if(m_Set[setting]==1){p_Text(x+128,y+8+8,labelB,0,0,0 );}
		if(m_Set[setting]==2){p_Text(x+128,y+8+8,labelC,0,0,0 );}
		if(m_Set[setting]==3){p_Text(x+128,y+8+8,labelD,0,0,0 );}
		}
		return 0;
	}
	//------ End Game Specific
	public final int p_OptionBox(){
		// Options panel: it slides in with m_OptionsIn and holds the main latches so nothing
		// beneath reacts. The back cog or back function saves and closes; rows scroll by drag or
		// follow keyboard selection.
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			// Corner markers for the overscan area
			p_Rect(0.0F,0.0F,16.0F,8.0F);
			p_Rect(0.0F,0.0F,8.0F,16.0F);
			p_Rect(0.0F,bb_.g_jscrh-8.0F,16.0F,8.0F);
			p_Rect(0.0F,bb_.g_jscrh-16.0F,8.0F,16.0F);
			p_Rect(bb_.g_jscrw-16.0F,0.0F,16.0F,8.0F);
			p_Rect(bb_.g_jscrw-8.0F,0.0F,8.0F,16.0F);
			p_Rect(bb_.g_jscrw-16.0F,bb_.g_jscrh-8.0F,16.0F,8.0F);
			p_Rect(bb_.g_jscrw-8.0F,bb_.g_jscrh-16.0F,8.0F,16.0F);
		}
		m_kdis=1;
		m_mdis=1;
		// Options input waits until the panel is fully open.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0F,75.0F,0.0F,0.85F);
		// Panel and buttons slide with the remaining steps: 24 px per step down, the cog 12 px
		// left, the rows 64 px right.
		p_Rect(50.0F,(30-m_OptionsIn)*24+0,bb_.g_jscrw-100.0F,bb_.g_jscrh);
		p_SetCol(255.0F,255.0F,255.0F,1.0F);
		m_CogSpin+=0.2F;
		p_SetSize(1.5F,-3717.0F);
		if(m_OptionsSelect==0){
			p_SetSize(2.0F,-3717.0F);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=96;
		p_SetRot(0.0F-m_CogSpin*0.66F);
		p_DrawImg(95,m_x,m_y,8.0F);
		p_SetRot(m_CogSpin*0.33F);
		p_DrawImg(95,m_x,m_y,9.0F);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,m_x,m_y,m_s);
		if((p_PlayKeyAll(99,1))!=0){
			m_a=1;
		}
		// Closing saves the settings and sets the latches so the press is not reused on the menu.
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0F,1.0F,0.0F);
			p_Save();
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0F,-3717.0F);
		p_Text(m_x+76,m_y,"<[BACK]",0.0F,1.0F,0);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0F,-3717.0F);
			p_Text(0.6F*bb_.g_jscrw,m_y,"L1 <      Overscan      > R1",1.0F,1.0F,0);
			p_SetCol(0.0F,128.0F,255.0F,0.5F);
			p_SetSize(1.0F,-3717.0F);
			p_Rect(0.6F*bb_.g_jscrw-128.0F,m_y-5,256.0F,9.0F);
			p_SetCol(255.0F,255.0F,0.0F,0.75F);
			p_Rect(0.6F*bb_.g_jscrw-132.0F+(float)(m_Set[14])*2.67F,m_y-8,8.0F,16.0F);
			if(p_MouseIn_Centered(0.6F*bb_.g_jscrw,m_y-8,256.0F,16.0F)!=0 && m_Omdis==0){
				m_Omdis=1;
				p_PlaySFX(98,1.0F,1.0F,0.0F);
				if(bb_.g_overscan>1.0F){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0F){
					m_Set[14]=96;
				}
			}
			if((p_PlayKeyAll(14,1))!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if((p_PlayKeyAll(15,1))!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		// Drag scrolling of the option list
		if(m_mdAll>0 && m_Omdis<1 && m_Omdis>-2){
			if(m_Omdis==-1){
				m_OptionScrollAim+=(m_plr[2]-(float)(m_my))*1.5F;
			}
			m_plr[2]=(float)(m_my);
			if(bb_math.g_Abs(m_mwy-m_my)>4){
				m_Omdis=-1;
			}
		}
		m_OptionScroll-=(m_OptionScroll-m_OptionScrollAim)/4.0F;
		if(m_OptionScroll<-200){
			m_OptionScroll=-200.0F;
			m_OptionScrollAim=-200.0F;
		}
		int t_oy=1;
		float t_ox=100.0F+(float)((30-m_OptionsIn))*64.0F;
		p_OptionButton((int)t_ox,t_oy,0.0F-m_OptionScroll,0,5,4,"Silence","SFX & Music","Just SFX","Just Music");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,72.0F-m_OptionScroll,1,7,2,"Parallax","Flat","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,144.0F-m_OptionScroll,2,1,2,"Score Popups","No Popups","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,216.0F-m_OptionScroll,3,3,2,"Return to Menu","Quick Retry","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,288.0F-m_OptionScroll,4,6,2,"Play Once","Loop","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,360.0F-m_OptionScroll,5,15,5,"Lock All Levels","ARE YOU SURE?","REALLY?","Levels Locked");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,432.0F-m_OptionScroll,6,16,2,"iCade Off","iCade On","","");
		t_oy+=1;
		// If the last row rises above y 220 the aim pushes it back down 32 px per frame.
		if(576.0F-m_OptionScroll<220.0F){
			m_OptionScrollAim-=32.0F;
		}
		// t_oy is now the last row index, 7.
		t_oy-=1;
		if(m_Okdis==0 && ((p_PlayKeyAll(15,1))!=0 || (p_PlayKeyAll(10,1))!=0 || (p_PlayKeyAll(11,1))!=0)){
			if(m_OptionsSelect==0){
				m_Okdis=1;
				m_OptionsOn=0;
				p_PlaySFX(99,1.0F,1.0F,0.0F);
				p_Save();
			}
		}
		// Functions 0 and 3 move the selection up, 8 and 5 down; the scroll moves 80 px when the
		// selected row nears an edge.
		if(m_Okdis==0 && ((p_PlayKeyAll(0,1))!=0 || (p_PlayKeyAll(3,1))!=0)){
			if(m_OptionsSelect>0){
				m_OptionsSelect-=1;
				m_Okdis=1;
				p_PlaySFX(99,1.0F,1.0F,0.0F);
				if(m_OptionsSelect>0){
					if((m_OptionsSelect-1)*72-m_OptionScroll<140.0F){
						m_OptionScrollAim-=80.0F;
					}
					if((m_OptionsSelect-1)*72-m_OptionScroll>bb_.g_jscrh-80.0F){
						m_OptionScrollAim+=80.0F;
					}
				}
			}
		}
		if(m_Okdis==0 && ((p_PlayKeyAll(8,1))!=0 || (p_PlayKeyAll(5,1))!=0)){
			if(m_OptionsSelect<t_oy){
				m_OptionsSelect+=1;
				m_Okdis=1;
				p_PlaySFX(99,1.0F,1.0F,0.0F);
				if(m_OptionsSelect>0){
					if((m_OptionsSelect-1)*72-m_OptionScroll<140.0F){
						m_OptionScrollAim-=80.0F;
					}
					if((m_OptionsSelect-1)*72-m_OptionScroll>bb_.g_jscrh-80.0F){
						m_OptionScrollAim+=80.0F;
					}
				}
			}
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// Options key latch clears only when no function is held, like m_kdis in p_OnUpdate.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Loads the next asset for step m_J_Loader, one per update from 1 to 31, then sets 0 so
	 * p_OnUpdate starts dispatching screens; the spinner is drawn each step. The asset scale is
	 * recomputed every step with the same rules as p_Reload.
	 */
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0F;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5F;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25F;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0F;
		}
		// Loads one asset per call, advancing the step until the list ends
		int t_2=m_J_Loader;
		if(t_2==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
		}else{
			if(t_2==2){
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(t_2==3){
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(t_2==4){
						p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
					}else{
						if(t_2==5){
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(t_2==6){
								p_LoadFont(90,"fonts/shadow_editundo",7,10);
							}else{
								if(t_2==7){
									p_LoadSFX(1,-1);
								}else{
									if(t_2==8){
										p_LoadSFX(95,-1);
									}else{
										if(t_2==9){
											p_LoadSFX(98,-1);
										}else{
											if(t_2==10){
												p_LoadSFX(99,-1);
											}else{
												if(t_2==11){
													p_LoadImg(99,"bobs",32,32,64,1);
												}else{
													if(t_2==12){
														p_LoadImg(98,"logo",256,128,1,1);
														p_LoadImg(78,"logo_heart",256,128,1,1);
													}else{
														if(t_2==13){
															p_LoadImg(96,"parts",8,8,256,1);
														}else{
															if(t_2==14){
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(t_2==15){
																	p_LoadImg(85,"common/circle",256,256,4,1);
																}else{
																	if(t_2==16){
																		// The block and strip images belong to the last
																		// loaded world.
																		p_LoadImg(1,"blocks_world"+p_rstr(m_LastGfx,3,"0"),36,36,196,1);
																	}else{
																		if(t_2==17){
																			p_LoadImg(2,"strips_world"+p_rstr(m_LastGfx,3,"0"),512,36,14,1);
																		}else{
																			if(t_2==18){
																				p_LoadImg(9,"menu",64,64,64,1);
																			}else{
																				if(t_2==19){
																					p_LoadImg(8,"menub",64,64,64,1);
																					p_LoadSFX(10,-1);
																				}else{
																					if(t_2==20){
																						p_LoadSFX(11,-1);
																					}else{
																						if(t_2==21){
																							p_LoadSFX(2,-1);
																						}else{
																							if(t_2==22){
																								if(m_OwnBounce==0){
																									p_LoadSFX(3,-1);
																								}
																								if(m_OwnBounce!=0){
																									p_LoadSFX(3,m_LastGfx);
																								}
																							}else{
																								if(t_2==23){
																									p_LoadSFX(4,-1);
																								}else{
																									if(t_2==24){
																										p_LoadSFX(5,-1);
																									}else{
																										if(t_2==25){
																											p_LoadSFX(6,-1);
																										}else{
																											if(t_2==26){
																												p_LoadImg(86,"common/light",32,32,4,1);
																											}else{
																												if(t_2==27){
																													p_LoadSFX(12,-1);
																												}else{
																													if(t_2==28){
																														p_LoadSFX(13,-1);
																													}else{
																														if(t_2==29){
																															p_LoadImg(11,"record",128,128,4,1);
																														}else{
																															if(t_2==30){
																																p_LoadSFX(7,-1);
																															}else{
																																if(t_2==31){
																																	p_LoadImg(51,"option",64,64,64,1);
																																}else{
																																	m_J_Loader=0;
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	/**
	 * Like p_Button but tests touch slot 0 only; used to drag the on-screen pad while paused.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		return (m_tx[t_fn])>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5F && (m_tx[t_fn])<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5F+t_fx && (m_ty[t_fn])>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5F && (m_ty[t_fn])<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5F+t_fy && m_mdAll>0?1:0;
	}
	/**
	 * Badge text as "name|description", where the two-character break splits the description; ids
	 * with no entry give an empty string.
	 */
	public final String p_BadgeID(int t_fn){
		int t_1=t_fn;
		if(t_1==0){
			return "100 Spikes|Passed 100 Spikes\\nin a single round.";
		}else{
			if(t_1==1){
				return "250 Spikes|Passed 250 Spikes\\nin a single round.";
			}else{
				if(t_1==2){
					return "500 Spikes|Passed 500 Spikes\\nin a single round.";
				}else{
					if(t_1==3){
						return "700 Spikes|Passed 700 Spikes\\nin a single round.";
					}else{
						if(t_1==4){
							return "1000 Spikes|Passed 1000 Spikes\\nin a single round.";
						}else{
							if(t_1==5){
								return "Math Whiz|Worked out a Target level.";
							}else{
								if(t_1==6){
									return "Speed of Sheep|Beat the Sheep!";
								}else{
									if(t_1==8){
										return "100 Spikes|Passed 100 Spikes\\nin total.";
									}else{
										if(t_1==9){
											return "1000 Spikes|Passed 1000 Spikes\\nin total.";
										}else{
											if(t_1==10){
												return "10,000 Spikes|Passed 10,000 Spikes\\nin total.";
											}else{
												if(t_1==11){
													return "100,000 Spikes|Passed 100,000 Spikes\\nin total.";
												}else{
													if(t_1==12){
														return "1,000,000 Spikes|Passed 1,000,000 Spikes\\nin total.";
													}else{
														if(t_1==16){
															return "Super 5|Passed 5 spikes without\\nletting go.";
														}else{
															if(t_1==17){
																return "Super 8|Passed 8 spikes without\\nletting go.";
															}else{
																if(t_1==18){
																	return "Super 10|Passed 10 spikes without\\nletting go.";
																}else{
																	if(t_1==19){
																		return "Super 15|Passed 15 spikes without\\nletting go.";
																	}else{
																		if(t_1==20){
																			return "Super 20|Passed 20 spikes without\\nletting go.";
																		}else{
																			if(t_1==24){
																				return "Unlock 10|Unlocked 10 levels.";
																			}else{
																				if(t_1==25){
																					return "Unlock 20|Unlocked 20 levels.";
																				}else{
																					if(t_1==26){
																						return "Unlock 40|Unlocked 40 levels.";
																					}else{
																						if(t_1==27){
																							return "Unlock 80|Unlocked 80 levels.";
																						}else{
																							if(t_1==28){
																								return "Unlock 150|Unlocked 150 levels.";
																							}else{
																								return "";
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Part of the badge text before the first "|".
	 */
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	/**
	 * Draws badge notices stacked up from the bottom, 34 px apart. Each slides in 16 px per frame
	 * from -160, holds, slides out over its last 10 frames, and frees its slot after 240. Example:
	 * tick 5 is at x -80.
	 */
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				// Slide the badge panel in, hold it, then slide it out
				m_BadgeTick[m_b]+=1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0F,0.0F,80.0F,0.8F);
				p_Rect(m_x,bb_.g_jscrh-(m_b+1)*34,160.0F,32.0F);
				p_SetCol(255.0F,255.0F,255.0F,1.0F);
				p_Text(m_x+16,4.0F+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0F,0.0F,0);
				// Only ids below 64 have an icon, the badge sheet holding 64 frames.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5F,-3717.0F);
					p_DrawImg(80,m_x+(m_w-16),bb_.g_jscrh-(m_b+1)*34+16.0F,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0F,-3717.0F);
				}
			}
			m_b+=1;
		}
		return 0;
	}
    /**
     * Runs the per-frame input, mode dispatch, overlay and control logic.
     */
    @Override
    public final int p_OnUpdate(){
        // Runs one update: gathers input, dispatches the screen for m_GameMode once assets are
        // loaded, runs the overlays and the loader, maps iCade characters and the on-screen pad to
        // virtual buttons, and draws the input aids, debug text and badge notices. Drawing queued
        // here is replayed by p_OnRender.
        if(bb_.g_isOuya==0){
            // Back button state goes into virtual button 19, from key 416 or, with bb_.g_isOuya 1,
            // joystick button 14.
            m_but[19]=bb_input.g_KeyHit(416);
        }
        if(bb_.g_isOuya==1){
            if(bb_input.g_JoyHit(14,0)>0){
                m_but[19]=1;
            }else{
                m_but[19]=0;
            }
        }
        // Keys 112 and 113 toggle debug and screenshot modes; key 432 calls bb_std_lang.error.
        if(bb_input.g_KeyHit(112)!=0){
            bb_.g_DebugMode=1-bb_.g_DebugMode;
        }
        if(bb_input.g_KeyHit(113)!=0){
            m_ScreenshotMode=1-m_ScreenshotMode;
        }
        if(bb_input.g_KeyHit(122)!=0){
            p_FullscreenFlip();
        }
        if(bb_input.g_KeyHit(432)!=0){
            bb_std_lang.error("");
        }
        // Pumps the engine's async events every update.
        bb_asyncevent.g_UpdateAsyncEvents();
        if(bb_.g_HasMusicStream==1){
            if(m_Paused!=0 && m_J_MusicPlaying==1){
                bb_audio.g_PauseMusic();
            }
            if(m_Paused==0 && m_J_MusicPlaying==1){
                bb_audio.g_ResumeMusic();
            }
        }
        // Update rate from time since the last update, averaged like the render rate.
        if(bb_app.g_Millisecs()-m_lmsu>0){
            m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
        }
        m_fpsua=(m_fpsua*9+m_fpsu)/10;
        m_lmsu=bb_app.g_Millisecs();
        // m_mwx/m_mwy keep the previous position, except on the frame the button goes down.
        m_mwx=m_mx;
        m_mwy=m_my;
        // Pointer and touches map to virtual pixels with the inverse of p_OnRender's mapping.
        // Example: scale 2 and no overscan puts device x 300 at 150.
        float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
        m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
        if(m_md==0 && bb_input.g_MouseDown(0)!=0){
            m_mwx=m_mx;
            m_mwy=m_my;
        }
        m_mdAll=bb_input.g_MouseDown(0);
        m_mdAll2=bb_input.g_MouseHit(0);
        m_n=0;
        do{
            if(m_n>9){
                break;
            }
            // -3717 marks a touch slot that is not pressed
            m_td[m_n]=0;
            m_tx[m_n]=-3717;
            m_ty[m_n]=-3717;
            if(bb_input.g_TouchDown(m_n)!=0){
                m_td[m_n]=1;
                m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
                m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_o2)/m_scaleY);
                // Any touch counts as the pointer being down.
                m_mdAll=1;
            }
            m_n+=1;
        }while(!(false));
        m_md=bb_input.g_MouseDown(0);
        // The pointer latch clears on release, so a held press acts once.
        if(m_mdAll==0){
            m_mdis=0;
        }
        if(m_mdel>0){
            m_mdel=m_mdel-1;
        }
        // With bb_.g_isOuya 1 the pointer is ignored completely and pad input is assumed.
        if(bb_.g_isOuya==1){
            m_mdAll=0;
            m_md=0;
            m_mdis=0;
        }
        if(bb_.g_isOuya==1){
            m_md=0;
            m_mdel=0;
            m_mdis=0;
            m_mdAll=0;
            m_KeyPadMouse=1;
        }
        // The key latch clears only once no function is held on any controller.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_kdis=0;
        }
        // Back closes credits or badges on the menu.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
            m_CreditsOn=0;
            m_BadgesOn=0;
            m_kdis=1;
            m_mdis=1;
        }
        if(m_OptionsOn==1){
            m_kdis=1;
            m_mdis=1;
        }
        // Screens only run once loading is done.
        if(m_J_Loader==0){
            int t_14=m_GameMode;
            if(t_14==1){
                p_Menu();
                // m_FirstLoad gains 2 per frame until 90, then 1 until 320.
                if(m_FirstLoad<90){
                    m_FirstLoad+=1;
                }
                if(m_FirstLoad<320){
                    p_FirstLoader();
                    m_FirstLoad+=1;
                }
            }else{
                if(t_14==2){
                    p_LoadMenu();
                    m_GameMode=1;
                }else{
                    if(t_14==4){
                        p_OuyaQuit();
                    }else{
                        if(t_14==5){
                            p_WaitStart(0);
                        }else{
                            if(t_14==10){
                                if(m_Paused==0){
                                    p_Game_Ball();
                                }
                                p_InGame();
                            }else{
                                if(t_14==11){
                                    if(m_MiniLoad>0){
                                        p_MiniLoader();
                                    }
                                    if(m_MiniLoad==0){
                                        p_LoadGame_Ball();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // p_GameOver runs when a run has ended, and on the menu to fade its overlay out.
            if(m_GameMode==10 && m_EndofGame>0){
                p_GameOver();
            }
            if(m_GameMode==1 || m_GameMode==2){
                p_GameOver();
            }
            if(m_OptionsOn==0){
                m_AreYouSure=0;
            }
            // Credits and options slide over 30 frames each way.
            if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
                p_CreditBox();
            }
            if(m_CreditsOn==0 && m_CreditsIn>0){
                m_CreditsIn=m_CreditsIn-1;
            }
            if(m_CreditsOn==1 && m_CreditsIn<30){
                m_CreditsIn=m_CreditsIn+1;
            }
            if(m_OptionsOn==1 || m_OptionsIn>0){
                p_OptionBox();
            }
            if(m_OptionsOn==0 && m_OptionsIn>0){
                m_OptionsIn=m_OptionsIn-1;
            }
            if(m_OptionsOn==1 && m_OptionsIn<30){
                m_OptionsIn=m_OptionsIn+1;
            }
            // Badge panel eases in or out by a sixteenth per frame and snaps within 4 px.
            if(m_BadgesOn==0 && m_BadgesIn>0.0f){
                m_BadgesIn-=(m_BadgesIn-.0f)/16.0f;
                if(m_BadgesIn<4.0f){
                    m_BadgesIn=0.0f;
                }
            }
            float t_fw=bb_.g_jscrw-140.0f;
            if(m_BadgesOn==1 && m_BadgesIn<t_fw){
                m_BadgesIn-=(m_BadgesIn-t_fw)/16.0f;
                if(bb_math.g_Abs2(m_BadgesIn-t_fw)<4.0f){
                    m_BadgesIn=t_fw;
                }
            }
        }
        if(m_J_Loader>0){
            p_Loader();
        }
        if(bb_.g_iCadeControls==1){
            // iCade: each button sends one letter when pressed (state 2) and another when released (state 0)
            do{
                m_a=bb_input.g_GetChar();
                if(m_a>0){
                    String t_15=String.valueOf((char)m_a);
                    if(t_15.compareTo("W")==0 || t_15.compareTo("w")==0){
                        m_but[0]=2;
                    }else if(t_15.compareTo("E")==0 || t_15.compareTo("e")==0){
                        m_but[0]=0;
                    }else if(t_15.compareTo("X")==0 || t_15.compareTo("x")==0){
                        m_but[8]=2;
                    }else if(t_15.compareTo("Z")==0 || t_15.compareTo("z")==0){
                        m_but[8]=0;
                    }else if(t_15.compareTo("A")==0 || t_15.compareTo("a")==0){
                        m_but[3]=2;
                    }else if(t_15.compareTo("Q")==0 || t_15.compareTo("q")==0){
                        m_but[3]=0;
                    }else if(t_15.compareTo("D")==0 || t_15.compareTo("d")==0){
                        m_but[5]=2;
                    }else if(t_15.compareTo("C")==0 || t_15.compareTo("c")==0){
                        m_but[5]=0;
                    }else if(t_15.compareTo("Y")==0 || t_15.compareTo("y")==0){
                        m_but[13]=2;
                    }else if(t_15.compareTo("T")==0 || t_15.compareTo("t")==0){
                        m_but[13]=0;
                    }else if(t_15.compareTo("U")==0 || t_15.compareTo("u")==0){
                        m_but[14]=2;
                    }else if(t_15.compareTo("F")==0 || t_15.compareTo("f")==0){
                        m_but[14]=0;
                    }else if(t_15.compareTo("I")==0 || t_15.compareTo("i")==0){
                        m_but[15]=2;
                    }else if(t_15.compareTo("M")==0 || t_15.compareTo("m")==0){
                        m_but[15]=0;
                    }else if(t_15.compareTo("O")==0 || t_15.compareTo("o")==0){
                        m_but[16]=2;
                    }else if(t_15.compareTo("G")==0 || t_15.compareTo("g")==0){
                        m_but[16]=0;
                    }else if(t_15.compareTo("H")==0 || t_15.compareTo("h")==0){
                        m_but[10]=2;
                    }else if(t_15.compareTo("R")==0 || t_15.compareTo("r")==0){
                        m_but[10]=0;
                    }else if(t_15.compareTo("J")==0 || t_15.compareTo("j")==0){
                        m_but[11]=2;
                    }else if(t_15.compareTo("N")==0 || t_15.compareTo("n")==0){
                        m_but[11]=0;
                    }else if(t_15.compareTo("K")==0 || t_15.compareTo("k")==0){
                        m_but[12]=2;
                    }else if(t_15.compareTo("P")==0 || t_15.compareTo("p")==0){
                        m_but[12]=0;
                    }else if(t_15.compareTo("L")==0 || t_15.compareTo("l")==0){
                        m_but[17]=2;
                    }else if(t_15.compareTo("V")==0 || t_15.compareTo("v")==0){
                        m_but[17]=0;
                    }
                }
            }while(!(m_a==0));
        }
        // Clears virtual buttons set to 1 (on-screen pad); held letter buttons with value 2 stay
        // down.
        m_n=0;
        do{
            if(m_n>18){
                break;
            }
            if(m_but[m_n]==1){
                m_but[m_n]=0;
            }
            m_n+=1;
        }while(!(false));
        // On-screen pad in play: position and size come from settings 10 to 12, clamped to the
        // screen, with size 8..25 giving scale 0.8..2.5.
        if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
            if(m_Set[10]<32){
                m_Set[10]=32;
            }
            if(m_Set[10]>bb_.g_jscrw-32.0f){
                m_Set[10]=(int)(bb_.g_jscrw-32.0f);
            }
            if(m_Set[11]<32){
                m_Set[11]=32;
            }
            if(m_Set[11]>bb_.g_jscrh-32.0f){
                m_Set[11]=(int)(bb_.g_jscrh-32.0f);
            }
            if(m_Set[12]<8){
                m_Set[12]=8;
            }
            if(m_Set[12]>25){
                m_Set[12]=25;
            }
            m_DPadX=m_Set[10];
            m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
            m_DPadZ=m_Set[12]/10.0f;
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,.6f);
            p_SetSize(m_DPadZ,-3717.0f);
            if(p_Button(94,m_DPadX-32.0f*m_DPadZ,m_DPadY,4)!=0){
                if(m_Paused==0){
                    m_but[3]=1;
                }
            }
            if(p_Button(94,m_DPadX,m_DPadY-32.0f*m_DPadZ,1)!=0){
                if(m_Paused==0){
                    m_but[0]=1;
                }
            }
            if(p_Button(94,m_DPadX,m_DPadY+32.0f*m_DPadZ,9)!=0){
                if(m_Paused==0){
                    m_but[8]=1;
                }
            }
            if(p_Button(94,m_DPadX+32.0f*m_DPadZ,m_DPadY,6)!=0){
                if(m_Paused==0){
                    m_but[5]=1;
                }
            }
            p_DrawImg(94,m_DPadX,m_DPadY,5.0f);
            // While paused, dragging the pad centre with one finger moves it.
            if(m_Paused>0){
                p_SetSize(3.0f,-3717.0f);
                if(p_Button0(94,m_DPadX,m_DPadY,0)!=0){
                    if(m_td[1]==0){
                        m_Set[10]=m_tx[0];
                        m_Set[11]=(int)(bb_.g_jscrh-m_ty[0]);
                    }
                }
                if(m_td[1]==0){
                    m_e=0;
                    m_f=0;
                }
                // two-finger pinch resizes the on-screen pad
                if(m_td[0]!=0 && m_td[1]!=0){
                    m_d=m_tx[0]-m_tx[1];
                    if(m_tx[1]<m_tx[0]){
                        m_d=m_tx[1]-m_tx[0];
                    }
                    m_d/=16;
                    if(m_e==1){
                        m_Set[12]=m_Set[12]-(m_d-m_f);
                    }
                    m_f=m_d;
                    m_e=1;
                }
            }
            // Action buttons mirror the pad on the right side.
            p_SetSize(1.5f*m_DPadZ,-3717.0f);
            if(p_Button(94,bb_.g_jscrw-(m_DPadX-24.0f*m_DPadZ),m_DPadY-24.0f*m_DPadZ,0)!=0){
                m_but[10]=1;
            }
            if(p_Button(94,bb_.g_jscrw-(m_DPadX+24.0f*m_DPadZ),m_DPadY+24.0f*m_DPadZ,0)!=0){
                m_but[11]=1;
            }
        }
        // Tilt input relative to the calibrated level, smoothed a quarter per frame and snapped
        // within 0.005; the button at bottom left calibrates.
        if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,.8f);
            m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
            m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
            m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
            if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<.005f){
                m_J_AXU=m_J_AX;
            }
            if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<.005f){
                m_J_AYU=m_J_AY;
            }
            if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
                m_J_AX_Level=bb_input.g_AccelX();
                m_J_AY_Level=bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,.6f);
            p_SetSize(1.0f,-3717.0f);
            p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
        }
        // With the iCade setting on, tilt is zeroed.
        if(bb_.g_iCadeControls==1){
            m_J_AX=.0f;
            m_J_AXU=.0f;
            m_J_AY=.0f;
            m_J_AYU=.0f;
        }
        // Debug mode shows render rate and virtual size.
        if(bb_.g_DebugMode==1 && m_GameMode!=5){
            p_ResetDraw();
            if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
                p_Text(16.0f,.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf((int)bb_.g_jscrw)+":"+String.valueOf((int)bb_.g_jscrh),.0f,.0f,0);
            }
            if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
                p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf((int)bb_.g_jscrw)+":"+String.valueOf((int)bb_.g_jscrh),.0f,.0f,0);
            }
        }
        p_ShowBadges();
        return 0;
    }
    // Receives the result of the GET held in m_get_req.
    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        // Only the reply to the request kept in m_get_req is handled.
        if(t_req==m_get_req){
            bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
            m_GotURL=1;
            m_URLData=t_req.p_ResponseText();
            // A successful reply with a body that is not empty enables the feature flag.
            if(m_URLData.compareTo("")!=0 && t_req.p_Status()>=200 && t_req.p_Status()<300){
                bb_.g_J_On_Able=1;
            }
        }
    }
}
