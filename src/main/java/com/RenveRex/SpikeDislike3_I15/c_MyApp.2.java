package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MiniLoad;int m_AltTheme;int m_LastGfx;int m_WorldGfx;int m_CheatUnlock;
	int m_KeyPadMouse;int m_J_Fullscreen;int m_FirstLoad_Jingle;int m_FirstLoad;int m_MenuSelect;
	float m_MenuScrollAim;float m_MenuScroll;int m_n;int m_t;
	int[] m_UseGfx=new int[512];
	int[] m_SetLong=new int[512];
	int[] m_Setup=new int[512];
	int[] m_SetTarget=new int[512];
	String[] m_SetupLayout=bb_std_lang.stringArray(512);
	int m_GameMode;int m_J_WW;int m_J_WH;float m_J_AX_Level;float m_J_AY_Level;
	int m_GameType;int m_MenuIn;int m_ToSprites;int m_Paused;int m_PausedMove;
	int m_PausedIn;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[25000];
	int[] m_chan=new int[33];
	
	@Override
	public final int p_OnCreate(){m_MiniLoad=0;
m_AltTheme=-1;
m_LastGfx=1;
m_WorldGfx=1;
// The Ouya check comes second, so if both flags are set its limit of 150 wins.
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
p_ResetStars(100);
m_FirstLoad=0;
// Overwrites the 0 assigned on the line above. Only 320 takes effect.
m_FirstLoad=320;
m_MenuSelect=1;
m_MenuScrollAim=(float)(p_FindSpot(0));
m_MenuScroll=m_MenuScrollAim;
// Default level table: graphics set, length, setup type and target for each game
m_n=1;
while(m_n<=500){
// Groups levels in tens, so levels 1-10 get 1, 11-20 get 2, and so on up to 50 for level 500. The
// integer division already truncates, so the floor changes nothing.
m_t=(int)((float)Math.floor((float)((m_n-1)/10))+1.0f);
m_UseGfx[m_n]=m_t;
// Graphics sets 5 and 7 are swapped, and 14, 16 and 17 are rotated. So levels 41-50 use set 7, and
// levels 161-170 use set 17.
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
// Defaults for every level before the checks below adjust them by the last digit of the level
// number.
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
// Every tenth level uses setup 6 with length 0.
if (m_n%10==0){
m_Setup[m_n]=6;
m_SetLong[m_n]=0;
}
// Beyond level 150, lengths are scaled by 1.5: 10 becomes 15, 20 becomes 30, 50 becomes 75, and 0
// stays 0. Level 35s are left alone here.
if (m_n>150 && m_SetLong[m_n]!=35){
m_SetLong[m_n]=(int)((float)(m_SetLong[m_n])*1.5f);
}
// Must stay after the scaling step. If it ran first, the new 50 would be scaled again to 75.
if (m_n>150 && m_SetLong[m_n]==35){
m_SetLong[m_n]=50;
}
m_SetupLayout[m_n]="";
m_n=m_n+1;
}
// Hand-set levels overwrite the generated table, so this block must run after the loop. Overrides
// above 150 are not passed through the 1.5 scaling. Each m_n=m_n+1 after an explicit index is
// immediately overwritten.
m_n=1;
// Levels 1-10 are set one after another, relying on the increment between entries.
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
// The request is sent only when this flag is 1 and carries the game number.
if (bb_.g_J_On_Allow==1){
p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
}
m_GameMode=1;
bb_app.g_SetUpdateRate(60);
m_J_WW=bb_app.g_DeviceWidth();
m_J_WH=bb_app.g_DeviceHeight();
m_J_AX_Level=0.0f;
m_J_AY_Level=0.0f;
// Reload runs once the device size is known and the scale offsets are zeroed.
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
m_n=0;
// Clears only entries 0-127 of the 256-entry array.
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
// Set is cleared in full first, so index 5 is the only non-zero default.
m_Set[5]=1;
m_n=0;
// Clears entries 0-5000 only. Higher entries keep the Java default of 0.
while(m_n<=5000){
m_High[m_n]=0;
m_n=m_n+1;
}
// Loading comes after all the clearing above. Clearing after the load would wipe whatever p_Load
// fills in.
p_Load();
m_n=0;
// Starts with channel i mapped to itself for 0-32.
while(m_n<=32){
m_chan[m_n]=m_n;
m_n=m_n+1;
}
return 0;
}
}
