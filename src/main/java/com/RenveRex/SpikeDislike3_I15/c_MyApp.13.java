package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_WorldGfx=0;
	int m_CheatUnlock=0;
	int m_MenuSelect=0;
	int m_n=0;
	int m_t=0;
	int[] m_SetLong=new int[512];
	int[] m_Setup=new int[512];
	int[] m_SetTarget=new int[512];
	String[] m_SetupLayout=bb_std_lang.stringArray(512);
	int m_GameMode=0;
	int m_GameType=0;
	int m_Paused=0;
	int[] m_BadgeTick=new int[15];
	int[] m_Set=new int[25];
	int[] m_High=new int[25000];
	int m_c=0;
	int m_b=0;
	int m_g=0;
	int m_a=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_QuickStart=0;
	int m_y=0;
	float[] m_plr=new float[512];
	int[] m_WorldHas=new int[100];
	int m_m=0;
	int m_l=0;
	int m_u=0;
	int m_GamePlayType=0;
	float m_Speed_Move=.0f;
	float m_Speed_Bounce=.0f;
	float m_Speed_Gravity=.0f;
	int m_SCombo=0;
	int m_Started=0;
	int m_EndofGame=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_ComboTick=.0f;
	float m_WasComboTick=.0f;
	int m_Combo=0;
	int m_Score=0;
	int m_GoalAt=0;
	int m_GoalTarget=0;
	int m_LevelStyle=0;
	int m_Goal=0;
	float[] m_SuperStar=new float[500];
	int m_BestCombo=0;
	int m_BestSCombo=0;
	int m_SFTo=0;
	float[] m_ScoreFloat=new float[100];
	int m_Knockup=0;
	int m_SheepAt=0;
	String m_PreLay="ABCDEFGH";
	int m_SheepRndA=0;
	int m_SheepRndB=0;
	int m_SheepRndC=0;
	int m_ShowNumber=0;
	int m_Fanfare=0;
	int m_Failed=0;
	int m_Complete=0;
	int m_plend=0;
	int m_Ending=0;
	int m_BarOn=0;
	int m_BarUp=0;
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
			// Stride 4: entries 0..50 set field 2 to -50 for each star.
			m_SuperStar[m_n*4+2]=-50.00f;
		}
		for(m_n=0;m_n<=9;m_n=m_n+1){
			// Stride 10: ten floating score slots are parked off the right edge of the screen.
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
		// Players use 100-float slots starting at plr[100]. Start heights are spread at fifths of
		// the screen, so player 4 is at 4/5.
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
		p_GfxRules(m_WorldGfx);
		// Speeds are set after the first p_GfxRules call and overridden per world. The
		// GamePlayType 1 move speed is applied last, so it wins over any world value.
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
		// Per-level settings are indexed by m_GameType and must be filled before loading.
		m_GoalAt=m_SetLong[m_GameType];
		m_PreLay=m_SetupLayout[m_GameType];
		m_LevelStyle=m_Setup[m_GameType];
		m_GoalTarget=m_SetTarget[m_GameType];
		if(m_LevelStyle==10){
			m_SheepAt=1024;
		}
		if(m_GoalTarget>0){
			m_ShowNumber=m_GoalTarget;
		}
		// Camera starts aimed relative to plr[1]. With 2048 that gives plr[11]=-2048 and
		// m_aimx=1920. m_scrx is copied so there is no initial scroll.
		m_plr[11]=-m_plr[1];
		m_aimx=-(m_plr[11]+128.00f);
		m_scrx=m_aimx;
		m_plr[55]=0.00f;
		m_plr[51]=0.00f;
		m_plr[52]=0.00f;
		// plr[53] and plr[54] are set before the spike loop, and the GamePlayType 1 values take
		// priority.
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
		for(m_n=0;m_n<=99;m_n=m_n+1){
			p_AddSpike();
		}
		m_Knockup=0;
		m_Started=0;
		if(m_QuickStart==1){
			// Quick start skips the 120-frame intro and starts the world tune at once, with
			// m_Set[6] passed as the second argument.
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
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Leaves m_n as the 1-based rank (1..10) of m_Score in this game type's top ten, or 0
			// if it places nowhere. p_GameOver reads m_n straight after the call. Because this
			// uses >= and runs after p_SaveData has inserted the score, the score finds its own
			// slot.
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
	public final int p_SaveData(){
		m_CheatUnlock=0;
		m_g=(m_GameType-1)*10;
		m_u=-1;
		for(m_n=0;m_n<=9;m_n=m_n+1){
			// Only the first slot that is strictly lower is taken, so a tie sits below the
			// existing equal score.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
		}
		if(m_u>-1){
			// Shifts lower entries down one place and drops the tenth. Nothing moves when m_u is
			// -1.
			for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g+m_u]=m_Score;
		}
		// m_GameType/10 is already integer division, so the floor changes nothing. The post only
		// happens for every tenth game type.
		int t_fu=(int)Math.floor((float)(m_GameType/10));
		if((m_GameType%10)==0){
			p_GC_PostScore(t_fu,m_High[m_g]);
		}
		p_GC_PostScore(999,m_WorldHas[17]);
		p_GC_Badges();
		// m_High layout per game type, with g=(GameType-1)*10: g..g+9 is the sorted top ten,
		// g+5000.. the ten most recent scores, and g+10000.. the stats. For GameType 3 that is 20,
		// 5020 and 10020.
		m_g=m_g+5000;
		for(m_n=9;m_n>=1;m_n=m_n+-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		// Stats block: +0 best plr[20], +1 signed score-minus-target closest to zero, +2 best
		// combo, +3 best super combo, +7 running total of plr[20], +8 fail counter.
		m_g=m_g+5000;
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
		// Advances the menu cursor on completion, except on the last entry of a block of ten. It
		// is then clamped to the last game.
		if(m_Complete==1 && m_MenuSelect<bb_.g_MaxGamesB && (m_MenuSelect%10)!=9){
			m_MenuSelect=m_MenuSelect+1;
		}
		if(m_MenuSelect>bb_.g_MaxGamesB-1){
			m_MenuSelect=bb_.g_MaxGamesB-1;
		}
		// The fail counter counts up to 3, and -1 marks a completed level. Once it is -1 it is
		// never incremented again. p_GameOver offers Skip when it is below 0 or above 2.
		if(m_Failed==1 && m_High[m_g+8]>-1){
			m_High[m_g+8]=m_High[m_g+8]+1;
		}
		if(m_High[m_g+8]>3){
			m_High[m_g+8]=3;
		}
		if(m_Complete==1 && m_High[m_g+8]>-1){
			m_High[m_g+8]=-1;
		}
		m_Set[4]=m_MenuSelect;
		return 0;
	}
	public final int p_GameOver(){
		// Keys stay disabled for the first 30 frames of the ending so a held key does not skip the
		// result.
		if(m_GameMode>9 && m_Ending<30){
			m_kdis=1;
		}
		if(m_Ending>0){
			if(m_Ending<30 || m_GameMode<10){
				m_kdis=1;
				m_mdis=1;
			}
			// Overlay alpha ramps with m_Ending and caps at 0.7, which is reached at frame 28.
			float t_floaty=(float)m_Ending/40.00f;
			if(t_floaty>0.70f){
				t_floaty=0.70f;
			}
			p_SetCol(0.00f,0.00f,0.00f,t_floaty);
			p_Rect(-1.00f,-1.00f,bb_.g_jscrw+2.00f,bb_.g_jscrh+2.00f);
			// Banner slide distance grows 12 px per frame, capped at 45% of screen height.
			m_y=m_Ending*12;
			if((float)m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.00f,255.00f,0.00f,0.50f);
			p_Rect(-1.00f,bb_.g_jscrh*0.45f-8.00f,(float)m_y*2.00f,16.00f);
			p_SetCol(255.00f,128.00f,0.00f,0.50f);
			p_Rect(bb_.g_jscrw-(float)m_y*2.00f,bb_.g_jscrh*0.55f-8.00f,(float)m_y*2.00f+1.00f,16.00f);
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
			// Later checks override earlier ones. Style 2 below m_GoalAt always falls back to
			// plain GAME OVER.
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
			// m_Ending rises by one each frame in mode 10. Testing for exactly 2 makes the save
			// run once per game end.
			if(m_Ending==2){
				p_SaveData();
			}
			// With retry enabled and the level not completed, m_Ending is held at 90. The buttons
			// stay up until chosen, and the automatic return below cannot fire.
			if(m_Set[3]==1 && m_Complete==0){
				if(m_Ending>=90){
					m_Ending=90;
				}
				// Buttons slide up 8 px per frame, starting after frame 5 and stopping at 96 px.
				m_y=(m_Ending-5)*8;
				if(m_y>96){
					m_y=96;
				}
				p_ResetDraw();
				m_a=p_Button(95,bb_.g_jscrw*0.75f,(float)(bb_.g_jscrh-m_y),6);
				p_SetSize(2.00f,-3717.00f);
				p_Text(0.75f*bb_.g_jscrw,32.00f+(float)(bb_.g_jscrh-m_y),"Retry",1.00f,1.00f,0);
				p_SetSize(1.00f,-3717.00f);
				m_b=p_Button(95,bb_.g_jscrw*0.25f,(float)(bb_.g_jscrh-m_y),7);
				p_SetSize(2.00f,-3717.00f);
				p_Text(0.25f*bb_.g_jscrw,32.00f+(float)(bb_.g_jscrh-m_y),"Menu",1.00f,1.00f,0);
				p_SetSize(1.00f,-3717.00f);
				if((m_a!=0 && m_mdAll>0 && m_mdis==0) || ((((p_PlayKey(5,1,0))!=0) || ((p_PlayKey(10,1,0))!=0)) && m_kdis==0)){
					m_GameMode=11;
					m_mdis=1;
					p_PlaySFX(99,1.00f,1.00f,0.00f);
					m_Ending=0;
					m_QuickStart=1;
					m_kdis=1;
				}
				if((m_b!=0 && m_mdAll>0 && m_mdis==0) || ((((p_PlayKey(3,1,0))!=0) || ((p_PlayKey(11,1,0))!=0)) && m_kdis==0)){
					m_kdis=1;
					m_GameMode=2;
					m_Ending=75;
					if(bb_.g_HasMusicStream==1){
						p_StopTune();
						p_PlayTune("title_snip",0);
					}
				}
				// Same stats-block offset as in p_SaveData: +10000 reaches the fail counter at +8.
				m_g=(m_GameType-1)*10;
				m_g=m_g+5000;
				m_g=m_g+5000;
				if(((m_High[m_g+8]<0) || (m_High[m_g+8]>2)) && m_GameType<bb_.g_MaxGamesB-1){
					m_c=p_Button(95,(float)(bb_.g_jscrw-m_y),64.00f,11);
					p_SetSize(2.00f,-3717.00f);
					p_Text((float)(bb_.g_jscrw-m_y),96.00f,"Skip",1.00f,1.00f,0);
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
			// Without retry, or after completion, the game returns to mode 2 after 90 frames.
			// m_Ending is set to 75 so the mode-below-10 branch fades the overlay out at 2 per
			// frame.
			if(m_Ending>=90 && (m_Set[3]==0 || m_Complete==1)){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
					p_PlayTune("title_snip",0);
				}
			}
		}
		if(m_GameMode<10){
			m_Ending=m_Ending-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
}
