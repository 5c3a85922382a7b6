package com.RenveRex.SpikeDislike3_I15;

	class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_WorldGfx=0;
	int m_MostStars=100;
	int m_FirstLoad=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=0.0f;
	int m_n=0;
	int m_t=0;
	int m_GameMode=0;
	int m_Set[]=new int[25];
	int m_sprtup=0;
	float m_sprt[]=new float[37500];
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_y=0;
	int m_x=0;
	int m_u=0;
	int m_wr=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	int m_floorAtTrue=0;
	int m_MostMisc=20;
	float[] m_Misc=new float[5100];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	
	public final int p_FirstLoader(){
		// The background fades out over frames 200 to 320. At frame 260 its alpha is 1-60/120=0.5.
		float t_Alp=1.0f-(float)(m_FirstLoad-200)/120.0f;
		if(t_Alp>1.0f){
			t_Alp=1.0f;
		}
		if(t_Alp<0.0f){
			t_Alp=0.0f;
		}
		if(t_Alp>0.0f){
			p_SetCol(0.0f,0.0f,80.0f,t_Alp);
			p_Rect(-64.0f,-64.0f,(float)(bb_.g_jscrw+128),(float)(bb_.g_jscrh+128));
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		t_Alp=-90.0f;
		if(m_FirstLoad>180){
			// The logo stays at -90 degrees until frame 180. It then turns 2 degrees per frame and
			// reaches 0 at frame 225; later values are clamped to 0.
			t_Alp=(float)((m_FirstLoad-225)*2);
		}
		if(t_Alp>0.0f){
			t_Alp=0.0f;
		}
		p_SetRot(t_Alp);
		// Size is clamped between 2 and 3. It is 3 up to frame 200 and shrinks to 2 by frame 220.
		t_Alp=4.0f-(float)(m_FirstLoad-180)/20.0f;
		if(t_Alp<2.0f){
			t_Alp=2.0f;
		}
		if(t_Alp>3.0f){
			t_Alp=3.0f;
		}
		p_SetSize(t_Alp,-3717.0f);
		m_x=(int)((float)(bb_.g_jscrw)/2.0f);
		m_y=(int)((float)(bb_.g_jscrh));
		m_y=(int)((float)(bb_.g_jscrh)/2.0f+(float)(260));
		if(m_FirstLoad>180){
			// The logo rises 10 px per frame from 260 px below the centre and stops at the centre
			// after 26 frames, around frame 206.
			m_y-=(m_FirstLoad-180)*10;
			if((float)(m_y)<(float)(bb_.g_jscrh)/2.0f){
				m_y=(int)((float)(bb_.g_jscrh)/2.0f);
			}
		}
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
		t_Alp=1.0f;
		if(m_FirstLoad>160){
			// The second image starts fading at frame 300 and has fully faded by frame 390.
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
	public final int p_LoadMenu(){
		p_ResetStars(100);
		m_MenuScrollAim=p_FindSpot(m_MenuSelect);
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,(float)(bb_.g_jscrw)/2.0f,(float)(bb_.g_jscrh)/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)((float)(bb_.g_jscrw)*0.65f);
		m_y=(int)((float)(bb_.g_jscrh)*0.3f);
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
		// Both disable flags must be clear so that a press still held from another screen is
		// ignored. Returning sets them again for the same reason.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				// Raising an error with an empty message is how quitting ends the program here.
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		// m_u is the smaller screen dimension, so the spinner ring, with a radius of a quarter of
		// m_u, always fits on screen.
		m_u=(int)((float)(bb_.g_jscrw));
		if((float)(bb_.g_jscrh)<(float)(bb_.g_jscrw)){
			m_u=(int)((float)(bb_.g_jscrh));
		}
		// The spinner advances 16 degrees per frame. The light and dark trails sit 180 degrees
		// apart, and each trail's 11 dots are 16 degrees apart with alpha rising to 1.
		m_wr+=16;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(250.0f,250.0f,250.0f,m_n/10.0f);
				p_Oval(0.5f*(float)(bb_.g_jscrw)+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,0.5f*(float)(bb_.g_jscrh)-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(50.0f,50.0f,50.0f,m_n/10.0f);
				p_Oval(0.5f*(float)(bb_.g_jscrw)+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,0.5f*(float)(bb_.g_jscrh)-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(0.5f*(float)(bb_.g_jscrw),0.7f*(float)(bb_.g_jscrh),136.0f,24.0f);
			p_Oval(0.5f*(float)(bb_.g_jscrw),0.7f*(float)(bb_.g_jscrh),132.0f,20.0f);
			p_Oval(0.5f*(float)(bb_.g_jscrw),0.7f*(float)(bb_.g_jscrh),128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(0.5f*(float)(bb_.g_jscrw),0.7f*(float)(bb_.g_jscrh),"Click to Start",1.0f,1.0f,0);
		}
		// Mode 0 draws the prompt and starts the game in the same call: it reloads and switches
		// the update rate to 60.
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// The touch point is measured from the anchor where the press began. A 72 px
				// offset gives full deflection, and offsets under 0.1 on both axes are zeroed as a
				// dead zone.
				m_ControlX=(float)((m_mx-m_mcx))/72.0f;
				m_ControlY=(float)((m_my-m_mcy))/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// When the finger is more than 64 px away, the anchor drifts 4 px per frame toward
				// it.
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
			// m_mcx of -1 means no anchor yet, so the first pressed frame sets the anchor and
			// produces no movement.
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		// A stick beyond the 0.2 threshold overrides the touch values.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Keys ramp the value by 0.15 per frame while held and ease it back by 0.2 per frame
			// on release. ControlX2 and ControlY2 carry that ramp across frames, and keys are read
			// last so they override touch and stick.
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
		// The clamps keep every axis within -1 to 1, including the persistent ramp values.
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
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval((float)(bb_.g_jscrw)-64.0f,(float)(bb_.g_jscrh)-64.0f,12.0f,12.0f);
			p_Oval((float)(bb_.g_jscrw)-64.0f+m_ControlX*52.0f,(float)(bb_.g_jscrh)-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		return 0;
	}
	// Sprite commands are queued in m_sprt as 15-float records; a negative marker in the first slot selects the command.
	public final int p_Bend(float t_fa,float t_fb){
		// The bound is 37500 minus 15, so a whole 15-float record always fits; when the queue is
		// full the command is silently dropped.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3710.0f;
			m_sprt[m_sprtup+1]=t_fa;
			m_sprt[m_sprtup+2]=t_fb;
			m_sprtup+=15;
		}
		return 0;
	}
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
	 * Fills the 10-float record at t_astar*10. t_st==0 spawns the piece just past the right edge
	 * of the screen; otherwise it is scattered anywhere across the screen.
	 */
	public final int p_PutMisc(int t_astar,int t_st){
		m_t=p_Rand(1.0f,4.0f);
		m_t=1;
		// Index bands choose the kind: 0-4 give 1, 5-9 give 2, 10-14 give 4, 15-19 give 5, and
		// anything higher stays 1.
		if(t_astar/5==1){
			m_t=2;
		}
		if(t_astar/5==2){
			m_t=4;
		}
		if(t_astar/5==3){
			m_t=5;
		}
		// Slot 0 holds kind*14 plus a random offset, so kind 2 gives 28 to 31. Slot 9 keeps the
		// kind itself.
		m_Misc[t_astar*10]=(float)(m_t*14+p_Rand(0.0f,3.0f));
		m_Misc[t_astar*10+9]=(float)(m_t);
		m_Misc[t_astar*10+1]=bb_random.g_Rnd2(-100.0f,bb_.g_jscrw+100.0f);
		m_Misc[t_astar*10+2]=bb_random.g_Rnd2(-100.0f,bb_.g_jscrh+100.0f);
		m_Misc[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
		m_Misc[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
		m_Misc[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		m_Misc[t_astar*10+7]=1.0f;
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
		// This setting forces unit scale regardless of the world-specific values above.
		if(m_Set[7]==1){
			m_Misc[t_astar*10+3]=1.0f;
		}
		return 0;
	}
	public final int p_ResetMisc(int t_newfigure){
		int t_astar=0;
		// Only values from 1 to 499 are accepted; anything else keeps the current count.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostMisc=t_newfigure;
		}
		for(t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			p_PutMisc(t_astar,1);
		}
		return 0;
	}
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
		int t_fn=0;
		int t_fc=-1;
		// The loop runs to m_MostParticles inclusive, so there are m_MostParticles+1 slots. With
		// 250 that is 251 records of 10 floats, 2510 values, within the 5100 allocated.
		for(t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			// A type of 0 marks a slot as free. There is no break, so the highest free slot wins.
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 is the sentinel for "pick one at random", here any direction from 0 to 360
		// degrees.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		// When no slot is free the particle is simply not thrown.
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Direction is in degrees with 0 pointing up, since y is negated. For example, 90
			// degrees at power 4 gives a velocity of (4, 0).
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}
}
