package com.RenveRex.SpikeDislike3_I15;

// This file shows one section of the c_MyApp class: the per-frame drawing of misc
// objects and particles, the reflection and ink helpers, and the spawning of new spikes.
// Members it uses that are declared elsewhere in the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Alpha(float t_fa)
//   public final int p_SetRot(float t_fr)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Bend(float t_fa, float t_fb)
//   public final int p_PutMisc(int t_astar, int t_st)
//   public final int p_Skew(float t_fa)
//   public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Misc records are ten floats each: 0 frame, 1 x, 2 y, 3 depth/speed factor, 5 angle, 6 spin,
	 * 7 size, 9 layer. Layer 0 draws kind 1, layer 1 draws kinds 2, 4 and 5.
	 */
	public final int p_DoMisc(float t_movex, float t_movey, int t_layerUse){
		int t_fe=0;
		float t_size=0;
		float t_asize2=0;
		p_ResetDraw();
		if(m_WorldGfx==17 && t_layerUse==0){p_Skew(m_plr[39]*.1f);}
		if(m_WorldGfx==17 && t_layerUse==1){p_Skew(-m_plr[39]*.1f);}
		for(int t_astar=0;t_astar<=m_MostMisc;t_astar++){
			// World 21 runs one bubble-sort pass per frame on factor 3, so the order settles over
			// several frames, and it forces every record into layer 1.
			if(m_WorldGfx==21){
				m_t=(int)m_Misc[t_astar*10+3];
				if(m_t>m_Misc[(t_astar+1)*10+3] && t_astar<m_MostMisc-1){
					for(t_fe=0;t_fe<=9;t_fe++){
						float t_floaty=m_Misc[t_astar*10+t_fe];
						m_Misc[t_astar*10+t_fe]=m_Misc[(t_astar+1)*10+t_fe];
						m_Misc[(t_astar+1)*10+t_fe] = t_floaty;
					}
				}
				m_Misc[t_astar*10+9]=1;
			}
		}
		if(m_WorldGfx!=21){
			for(int t_astar=0;t_astar<=m_MostMisc;t_astar++){
				m_t=(int)m_Misc[t_astar*10+9];
				// Only neighbours in the same layer swap on y, so objects lower on screen draw
				// later and overlap those above.
				if(m_t==m_Misc[(t_astar+1)*10+9] && t_astar<m_MostMisc-1){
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
			if(m_t==5 && (m_WorldGfx==10 || m_WorldGfx==11)){
				if(m_WorldGfx==11 && m_Misc[t_astar*10+2]<m_floorAt+32){m_Misc[t_astar*10+2]=m_Misc[t_astar*10+2]+.65f;}
				if(m_WorldGfx==11 && m_Misc[t_astar*10+2]>m_floorAt+31){m_Misc[t_astar*10+2]=m_floorAt+32;m_Misc[t_astar*10+6]=0;}
				if(bb_math.g_Abs2(m_Misc[t_astar*10+1]-m_plr[18])<32 && bb_math.g_Abs2(m_Misc[t_astar*10+2]-m_plr[19])<32){
					for(m_e=0;m_e<=15;m_e++){
						p_ThrowParticle(m_scrx+m_Misc[t_astar*10+1],m_scry+m_Misc[t_astar*10+2],p_Rand(1,2),p_Rand(1,8),22.5f*m_e,bb_random.g_Rnd2(2.f,5.f));
					}
					// Moving the pickup 1000 left takes it off screen, where the check below
					// recycles it through PutMisc, so it cannot be collected twice.
					m_Misc[t_astar*10+1]=m_Misc[t_astar*10+1]-1000;
					m_Score+=25;
					p_PlaySFX(12,bb_random.g_Rnd2(.7f,1.f),1,0);
					m_plr[56]+=1;
				}
			}
			if(t_can==1){
					// Scrolling is scaled by factor 3, which gives parallax: a factor of 0.5 moves
					// at half the camera speed.
					m_Misc[t_astar*10+1]=m_Misc[t_astar*10+1]+m_Misc[t_astar*10+3]*t_movex;
					m_Misc[t_astar*10+2]=m_Misc[t_astar*10+2]+m_Misc[t_astar*10+3]*t_movey;
					if(m_Misc[t_astar*10+1]<-(128.f+bb_.g_overscan)){p_PutMisc(t_astar,0);}
					if(m_Misc[t_astar*10+2]<-(128.f+bb_.g_overscan)){p_PutMisc(t_astar,0);}
					if(m_Misc[t_astar*10+2]>bb_.g_jscrh+(128.f+bb_.g_overscan)){p_PutMisc(t_astar,0);}
					m_Misc[t_astar*10+5]=(m_Misc[t_astar*10+5]+m_Misc[t_astar*10+6])%360.f;
					double t_astyle=m_Misc[t_astar*10+3];
					p_Alpha((float)t_astyle);
					if(m_Misc[t_astar*10+3]>1){p_Alpha(1.f);}
					if(m_Misc[t_astar*10+9]==1){p_Alpha(1.f);}
					
					p_SetRot(m_Misc[t_astar*10+5]);
					if(m_WorldGfx==6){p_SetRot((float)Math.sin(m_Misc[t_astar*10+5]*bb_std_lang.D2R)*4);}
					p_SetSize(m_Misc[t_astar*10+7],-3717);
					// plr[2] of 120 gives size 2.5; each 240 away from it adds 1.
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
	 * Records are 15 floats, so the 37500-float buffer holds 2500 sprites; the 12495*3 bound keeps
	 * the last 15-float write inside the array.
	 */
	public final int p_Reflect(int t_fi,float t_fx,float t_fy,float t_ff){
		float t_AtLay=0;
		if(m_sprtup<12495*3){
			p_Bend(t_AtLay,.75f);
			// The y is mirrored about the floor and squashed to 0.3, and the x is sheared by
			// height, so the copy reads as a slanted floor reflection at half alpha.
			t_fy=m_floorAt-t_fy;
			float t_gy=m_floorAt+(t_fy*.3f)+16;
			m_sprt[m_sprtup]=(float)t_fi;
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
	public final int p_AddSpike(){
		int GID=0;
		m_plr[51]=(m_plr[51]+1)%100;
		m_plr[52]=m_plr[52]+1;
		GID=(int)((m_GameType*3+m_plr[52])%127+19);
		
		// The seed depends only on the running position in plr[53] and GameType, so the same game
		// type replays the same spike sequence.
		bb_random.g_Seed=(int)(m_plr[53]*m_GameType+m_GameType*4);
		if(m_LevelStyle==8){
			// With LevelStyle 8 the layout repeats every GoalAt/3 spikes; range is zero when
			// GoalAt is below 3, and the modulo then throws.
			int range=m_GoalAt/3;
			bb_random.g_Seed=(int)((m_plr[52]%range)*m_GameType+m_GameType*4);
			GID=(int)((m_plr[52]%range)*m_GameType);
			bb_std_lang.print(String.valueOf(m_plr[52])+":"+String.valueOf(range)+":"+String.valueOf(bb_random.g_Seed));
		}
		
		GID%=2357;
		// advance the seeded generator before rolling the spike
		int randThing=0;
		// Each call to g_Rnd2 advances the shared seed, so drawing GID+1 values (up to 2357) puts
		// the generator at a position fixed by the seed and the spike count; the values themselves
		// are discarded.
		for(int x=0;x<=GID;x++){
			randThing=(int)(bb_random.g_Rnd2(0,10));
		}
		m_plr[53]=m_plr[53]+m_plr[54];if(m_WorldGfx==63){m_plr[53]+=p_Rand(-64,128);}
		if(m_WorldGfx==21){m_plr[53]+=p_Rand(-96,200);};
		if(m_GamePlayType==1){m_plr[53]+=p_Rand((-m_plr[54]/2),64);}
		// plr[51] wraps at 100, so the grid works as a ring of 100 ten-float spike records and the
		// 101st spike overwrites the first.
		m_i=(int)(m_plr[51]*10);
		m_grid[m_i]=p_Rand(1,14);
		if(m_WorldGfx==20){m_grid[m_i]=p_Rand(1,8);}
		if(m_WorldGfx==63){m_grid[m_i]=p_Rand(1,6);}
		if(m_WorldGfx==21){m_grid[m_i]=p_Rand(1,2);}
		if(m_LevelStyle==14 || m_GameType==180){if(m_plr[52]%5==3){m_grid[m_i]=99;}}
		// Spikes numbered within the PreLay length take their type from the letter, with 'A'
		// giving 1, so the opening spikes are fixed whatever was rolled above.
		if(m_plr[52]-1<m_PreLay.length()){m_grid[m_i]=(m_PreLay.charAt((int)(m_plr[52]-1))-64);}
		if(m_WorldGfx==12){if(m_grid[m_i]<3){m_grid[m_i]=7;}}
		m_grid[m_i+1]=m_plr[53];
		// Type 1 gives frame offset 0 and each later type steps 16, for example type 4 gives 48.
		m_grid[m_i+2]=(m_grid[m_i]-1)*16;
		if(m_WorldGfx==21){if(m_grid[m_i]<3){m_grid[m_i+2]=0;}}
		m_grid[m_i+7]=0;
		m_grid[m_i+8]=bb_random.g_Rnd2(2,4);
		if(m_LevelStyle==13){if(bb_random.g_Rnd2(0,10)<5){m_grid[m_i+7]=3;m_grid[m_i+8]=0;}}
		// && binds tighter than ||, so this block runs for LevelStyle 12 in any world, and for
		// LevelStyle 6 only in world 15.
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
		if(m_WorldGfx==14){m_grid[m_i+5]=p_Rand(0,3)*90;m_grid[m_i+6]=m_grid[m_i+5];}
		if(m_WorldGfx==19){m_grid[m_i+5]=p_Rand(0,4);};
		
		// Reseeding from the clock after the spike is built keeps the deterministic seed set above
		// from leaking into later random rolls elsewhere in the frame.
		bb_random.g_Seed=bb_app.g_Millisecs();
		int blog=0;
		for(int k=0;k<=10;k++){
			blog=(int)bb_random.g_Rnd2(0,10);
		}
		
		return 0;
	}
	/**
	 * Ink indexes 1 to 9 pick fixed colours and anything else gives dark grey; t_fd scales
	 * brightness and the result is clamped to 0..255.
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
	public final int p_DoParticles(){
		p_ResetDraw();
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart++){
			int S_Part=t_apart;
			int t_ID2=S_Part*10;
			// A particle is live while slot 0 is positive; alpha drops by 0.01 each frame and the
			// slot is freed once it goes below zero, about 100 frames from alpha 1.
			if(m_Part[t_ID2]>0){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99){p_SetRot(0);}
				if(m_Part[t_ID2]==2 || m_Part[t_ID2]==6){
					// Types 2 and 6 get drag on x and gravity of 0.2 per frame on y.
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.2f;
				}
				double t_3o=m_Part[t_ID2+7];
				p_Alpha((float)t_3o);
				if(m_Part[t_ID2+7]>1){p_Alpha(1);}
				p_SetSize(1,-3717);
				m_J_R=255;m_J_G=255;m_J_B=255;
				p_Ink((int)m_Part[t_ID2+8],1);
				// Types 1 to 4 and 99 are in world space and are offset by the scroll; types 5 and
				// 6 are already in screen space.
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
				if(m_Part[t_ID2+7]<0){m_Part[t_ID2]=0;}
			}
		}
		p_ResetDraw();
		return 0;
	}
	int m_WorldGfx=0;
	int m_t=0;
	int m_GameType=0;
	
	int m_J_MusicPlaying=0;
	int m_r=0;
	
	int m_sprtup=0;
	
	float[] m_sprt=new float[37500];float m_J_Scale_X=0;float m_J_Scale_Y=0;float m_J_Rot=0;float m_J_R=0;float m_J_G=0;float m_J_B=0;float m_J_A=0;int m_J_Blend=0;
	float[] m_plr=new float[512];
	int m_m=0;
	int m_i=0;
	int m_GamePlayType=0;
	int m_e=0;float m_scrx=0;float m_scry=0;
	int m_floorAt=0;
	int m_MostMisc=20;
	float[] m_Misc=new float[5100];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Score=0;
	int m_GoalAt=0;
	int m_LevelStyle=0;
	float[] m_grid=new float[52000];
	
	String m_PreLay="ABCDEFGH";
}
