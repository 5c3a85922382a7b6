package com.RenveRex.SpikeDislike3_I15;

// One part of the c_MyApp class: most of the application's state, plus settings, image and font
// loading, music, high scores, badges and the random star field.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MiniLoad=0;
	int m_AltTheme=0;
	int m_LastGfx=0;
	int m_WorldGfx=0;
	int m_CheatUnlock=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_FirstLoad=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	float m_MenuScroll=.0f;
	int m_n=0;
	int m_t=0;
	int[] m_UseGfx=new int[512];
	int[] m_SetLong=new int[512];
	int[] m_Setup=new int[512];
	int[] m_SetTarget=new int[512];
	String[] m_SetupLayout=bb_std_lang.stringArray(512);
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[25000];
	int m_c=0;
	int m_v=0;
	int m_J_MusicPlaying=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int[] m_chan=new int[33];
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	int m_Remisc=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	int m_QuickStart=0;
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
	float[] m_plr=new float[512];
	int[] m_WorldHas=new int[100];
	int m_m=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_f=0;
	int m_Scoreboard=0;
	float m_OptionScroll=.0f;
	float m_OptionScrollAim=.0f;
	int m_l=0;
	int m_o=0;
	int m_u=0;
	int m_i=0;
	int m_GamePlayType=0;
	int m_TrailOn=0;
	int m_BallWide=0;
	int m_BallHigh=0;
	int m_BallAnim=0;
	int m_OwnBounce=0;
	float m_DeepFloor=.0f;
	int m_CanBack=0;
	float m_CogSpin=.0f;
	float m_dx=.0f;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_e=0;
	int m_wr=0;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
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
	float m_FauxLight=.0f;
	int m_floorAt=0;
	int m_d=0;
	int m_floorAtTrue=0;
	int m_MostMisc=20;
	float[] m_Misc=new float[5100];
	float m_ComboTick=.0f;
	float m_WasComboTick=.0f;
	int m_Combo=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Score=0;
	int m_GoalAt=0;
	int m_GoalTarget=0;
	int m_s=0;
	int m_LevelStyle=0;
	int m_Goal=0;
	float[] m_SuperStar=new float[500];
	int m_WasMills=0;
	float[] m_grid=new float[52000];
	int m_BestCombo=0;
	int m_BestSCombo=0;
	int m_SFTo=0;
	float[] m_ScoreFloat=new float[100];
	int m_Knockup=0;
	int m_SheepWon=0;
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
	int m_ShowScore=0;
	int m_PausedMenu=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_Ending=0;
	int m_BarOn=0;
	int m_BarUp=0;
	int m_AreYouSure=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_p=0;
	int m_z=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	float m_BadgesIn=.0f;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_Rand(float fa,float fb){
		// Adding 0.99 to the upper bound before flooring makes fb itself reachable; e.g.
		// Rand(0,255) yields 0..255 inclusive.
		return (int)(float)Math.floor(bb_random.g_Rnd2(fa,fb+0.99f));
	}
	public final int p_ResetStars(int newFigure){
		// Only 1..499 replaces the star count; each star uses 10 floats and the loop runs to
		// MostStars inclusive, so 499 reaches index 4999 of the 5100 slots.
		if(newFigure>0 && newFigure<500){
			m_MostStars=newFigure;
		}
		for(int i=0;i<=m_MostStars;++i){
			m_Star[i*10]=(float)p_Rand(0.0f,255.0f);
			// Positions spread 8 pixels past each screen edge so stars can enter and leave
			// smoothly.
			m_Star[i*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
			m_Star[i*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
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
	public final int p_FindSpot(int fromIndex){
		int y=0;
		// Moving up 24 per game from fromIndex onward, plus 32 more at every group-of-five
		// boundary, gives the list offset; the result is anchored at 65% of screen height.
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
		return (int)((float)(y)+(float)(bb_.g_jscrh)*0.65f);
	}
	public final int p_GetURL(String url,String data){
		// The result is reset to N/A and GotURL cleared so that stale data is not read before the
		// reply arrives.
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",url+"?"+data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	public final int p_LoadImg(int imageIndex,String file,int width,int height,int frames,int flags){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		m_img[imageIndex]=null;
		// Frame sizes are multiplied by the Retina factor to match the larger -hd or -hd2 image
		// files.
		m_img[imageIndex]=bb_graphics.g_LoadImage2(file,m_J_Retina*width,m_J_Retina*height,frames,flags);
		// imgd holds three ints per image: width, height and frame count.
		m_imgd[imageIndex*3]=m_J_Retina*width;
		m_imgd[imageIndex*3+1]=m_J_Retina*height;
		m_imgd[imageIndex*3+2]=frames;
		return 0;
	}
	public final int p_LoadFont(int imageIndex,String file,int fontWidth,int fontHeight){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		// Fonts are always 128 cells of 16 by 16 scaled by Retina, while imgd keeps the unscaled
		// glyph spacing.
		m_img[imageIndex]=bb_graphics.g_LoadImage2(file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[imageIndex*3]=fontWidth;
		m_imgd[imageIndex*3+1]=fontHeight;
		m_imgd[imageIndex*3+2]=128;
		m_J_Font=imageIndex;
		return 0;
	}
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
		// Checked after the 630 test so that the larger screen overrides it; turning HD images off
		// below resets both tests back to 1.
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
	public final int p_PlayTune(String name,int loop){
		String path="sfx/"+name;
		String fileName=path+".ogg";
		bb_std_lang.print(fileName);
		// Any current tune stops first, so a tune is dropped even when music is switched off in
		// setting 5.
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
	public final int p_Load(){
		String state=bb_app.g_LoadState();
		int sum=0;
		String[] bits=bb_std_lang.split(state,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(state);
		}
		// Settings: 25 values followed by a checksum
		if(bb_std_lang.length(bits)>24){
			m_n=0;
			while(m_n<=24){
				m_Set[m_n]=Integer.parseInt(bits[m_n].trim());
				// Each setting is weighted by its index, so setting 0 never affects the checksum
				// and can change without detection.
				sum+=m_Set[m_n]*m_n;
				m_n+=1;
			}
			m_c+=25;
			m_v=Integer.parseInt(bits[m_c].trim());
			m_c+=1;
			if(sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n+=1;
				}
				// After a failed checksum every setting is zero except 5, which is set to 1 so
				// music still plays on the next check.
				m_Set[5]=1;
			}
			m_v=0;
		}
		if(m_Set[5]==1 || m_Set[5]==3){
			p_PlayTune("title_full",0);
		}
		// The lower limits below apply even when no settings were loaded, because defaults of 0
		// would otherwise pass through.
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
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)m_Set[14];
		}
		// Off that platform the overscan setting is forced to 1 and the overscan itself to 0,
		// whatever was saved.
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Badges: 8 words of 32 bit flags followed by a checksum
		if(bb_std_lang.length(bits)>m_c+8){
			sum=0;
			m_w=0;
			while(m_w<=7){
				m_v=Integer.parseInt(bits[m_c+m_w].trim());
				m_b=0;
				while(m_b<=31){
					// Bit b of word w becomes badge w*32+b, covering all 256 flags; the shift is
					// arithmetic but masking with 1 keeps bit 31 correct for negative words.
					m_Badge[m_b+m_w*32]=(0!=(m_v>>m_b&1));
					m_b+=1;
				}
				// The badge checksum is a plain sum of the eight words, so the same sum from
				// different words still passes.
				sum+=m_v;
				m_w+=1;
			}
			m_c+=8;
			m_v=Integer.parseInt(bits[m_c].trim());
			m_c+=1;
			if(sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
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
			// A game block needs 30 values plus a checksum; once the saved list runs short, this
			// game and every later one keep their current high scores.
			if(bb_std_lang.length(bits)>m_c+20){
				sum=0;
				m_h=0;
				while(m_h<=9){
					// Each game owns indices g*10..g*10+9 in three bands offset by 0, 5000 and
					// 10000; 500 games times 10 rows fills 5000 per band, so g ranges 0..499 only.
					m_High[m_g*10+m_h]=Integer.parseInt(bits[m_c+m_h*3].trim());
					// The checksum weights the first value by row+4, and the other two by
					// game+row+3 and game+row+7, so swapping rows or moving a row to another game
					// changes the sum; e.g. game 2, row 1 weighs its third value by 10.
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
		int gamesOpen=1;
		m_n=0;
		while(m_n<=499){
			m_g=m_n*10;
			m_g+=10000;
			// Reads the third-band value of row 8 for game n; a value of -1 or above 2 opens the
			// next game, so gamesOpen ends as one past the highest such game plus one, and never
			// drops below 1.
			if((m_High[m_g+8]==-1 || m_High[m_g+8]>2) && m_n+2>=gamesOpen){
				gamesOpen=m_n+2;
			}
			m_n+=1;
		}
		m_MenuSelect=m_Set[4];
		// A saved menu position past the game count is clamped so the scroll target stays within
		// the list.
		if(m_MenuSelect>bb_.g_MaxGamesB){
			m_MenuSelect=bb_.g_MaxGamesB;
		}
		m_MenuScrollAim=(float)p_FindSpot(m_MenuSelect);
		// Scroll and its aim start equal so the menu does not animate on load.
		m_MenuScroll=m_MenuScrollAim;
		return 0;
	}
}
