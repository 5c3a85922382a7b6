package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MiniLoad=0;
	int m_AltTheme=0;
	int m_LastGfx=0;
	int m_WorldGfx=0;
	int m_KeyPadMouse=0;
	int m_n=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int[] m_Set=new int[20+5];
	int m_b=0;
	int m_g=0;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_ScreenshotMode=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_Rot=0.0f;

	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_y=0;
	float m_dy=0.0f;
	int m_x=0;
	float[] m_plr=new float[64*8];
	int m_m=0;
	c_Sound[] m_sfx=new c_Sound[100];
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each queued draw command takes a 15-float slot, so the buffer holds 2500 commands; when
		// full, further lines are dropped silently rather than overflowing the array.
		if(m_sprtup<37500-15){
			// The leading value -3715 marks this slot as a line; slots 8 and 9 and slot 14 are not
			// written here and keep whatever an earlier command left in them.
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
	float m_OptionScroll=0.0f;
	float m_OptionScrollAim=0.0f;
	int m_OwnBounce=0;
	float m_CogSpin=0.0f;
	int m_EndofGame=0;
	int m_floorAt=0;
	int m_floorAtTrue=0;
	int m_MostParticles=0+250;
	float[] m_Part=new float[5100];
	int m_PausedMenu=0;
	float m_PauseRot=0.0f;
	float m_PauseRotB=0.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=0.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[256*2];
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Overlay alpha grows with how far the panel has slid in; at m_PausedIn = jscrh/2 it
		// reaches 0.5/0.8, about 0.625.
		p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=16+8;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=16+8;
		}
		// The fade-out keeps running for a frame or two below -32 before m_Paused clears, so the
		// overlay disappears only once it is off screen.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+(32+32+32);
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		// The orbit radius is 45% of the smaller of the screen height and the width less the
		// 96-pixel offset, so the path stays on screen in either orientation.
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
		// m_PauseWave is clamped to the current radius so that t_fd - m_PauseWave never goes
		// negative.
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
		// Slots 202 and 203 seed the trail with the current head position; each loop pass then
		// copies the pair above it down by one, so the 100-segment trail shifts along one point
		// per frame.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		// Runs for m_n from 0 to 100 inclusive, reading up to index m_n*2+3 = 203, which is why
		// the head position sits at 202 and 203 and the array must hold at least 204 floats.
		while(m_n<=(99+1)){
			// Colour channels swing by up to m_n around m_n, so for m_n = 100 the raw value ranges
			// 0 to 200 before clamping; later segments are brighter.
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
			// A second line offset by half a pixel thickens each trail segment.
			p_Line(m_PauseBit[m_n*2+0]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2+0]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n+=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text((float)(bb_.g_jscrw)/2.0f+(float)(32+32+32),(float)(bb_.g_jscrh)/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,m_PausedIn-30*5,"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-8.0f*16.0f,m_PausedIn-154,8.0f*16.0f*2.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 2.67 pixels per unit maps m_Set[14] (1 to 96) across the roughly 256-pixel bar.
			p_Rect((float)(bb_.g_jscrw)/2.0f-132.0f+(float)(m_Set[14])*2.67f,m_PausedIn-158,8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,m_PausedIn-158,8.0f*16.0f*2.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// When overscan lies between 1 and 32 both tests pass and the second wins, so a
				// click sets 96; above 32 it sets 1. A click therefore toggles between the two
				// ends.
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
			// Stepping by 16 from 1 can pass zero or 96, so the value is clamped back into 1 to 96
			// before it is copied into g_overscan.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// t_py is zero when the panel is fully in, so the buttons slide in from the left as
		// m_PausedIn grows.
		float t_py=(float)(bb_.g_jscrh)/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		m_x=(int)((float)(32+32)-t_py);
		m_y=196;
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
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
		m_x=(int)((float)(32+32)-t_py);
		m_y=96;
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
		m_x=(int)((float)(32+32)-t_py);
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
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-(16+16);
		// Key 13 opens the pause menu only on Ouya; m_kdis stops the same press from also acting
		// inside the menu that opens.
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
	public final int p_LoadSFX(int t_fs,int t_fplus){
		// A negative t_fplus loads the plain file name; otherwise "_" and t_fplus padded to three
		// digits are appended. t_fs is zero-padded to three digits, and values of 100 or more
		// overflow the 100-slot m_sfx array.
		if(t_fplus<0){
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf((int)(t_fs))+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf((int)(t_fs))+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf((int)(t_fs))+".wav");
			}
		}
		if(t_fplus>-1){
			String t_fadd=p_rstr(t_fplus,3,"0");
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf((int)(t_fs))+"_"+t_fadd+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf((int)(t_fs))+"_"+t_fadd+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf((int)(t_fs))+"_"+t_fadd+".wav");
			}
		}
		return 0;
	}
	public final int p_MiniLoader(){
		String t_plus="";
		if(m_MiniLoad>0){
			p_DoBG(0,0,80,-123.0f);
			m_x=(int)((float)(bb_.g_jscrw)/2.0f);
			m_y=(int)((float)(bb_.g_jscrh)/2.0f+260.0f);
			p_SetRot(-90.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(78,(float)(m_x),(float)(m_y),0.0f);
			t_plus="";
			if(m_WorldGfx==16 && m_AltTheme==1){
				t_plus="b";
			}
			if(m_WorldGfx==16 && m_AltTheme==2){
				t_plus="c";
			}
			bb_std_lang.print("Loading theme : "+String.valueOf((int)(m_WorldGfx))+","+String.valueOf((int)(m_AltTheme)));
			// Each frame loads one asset step, so the loading screen redraws between loads; any
			// step past 5 ends loading and records the theme as loaded.
			int t_3=m_MiniLoad;
			if(t_3==1){
				p_LoadImg(1,"blocks_world"+p_rstr(m_WorldGfx,3,"0")+t_plus,32+4,32+4,196,1);
			}else if(t_3==2){
				p_LoadImg(2,"strips_world"+p_rstr(m_WorldGfx,3,"0")+t_plus,512,32+4,14,1);
			}else if(t_3==3){
				p_LoadSFX(2,-1);
			}else if(t_3==4){
				// Drawing off screen right after the load forces the image to be used once before
				// play.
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
	public final int p_FindFloor(){
		m_m=32*11;
		m_floorAt=(int)((float)(bb_.g_jscrh)-(float)(m_m));
		if(m_floorAt>32+32){
			m_floorAt=32+32;
		}
		if(m_Orientation==0){
			m_floorAt+=32+32+32;
		}
		m_b=(int)(((float)(bb_.g_jscrh)-(float)(m_floorAt))/((float)(32)+(float)(32)));
		m_m=(int)((float)(bb_.g_jscrh)/((float)(32)+(float)(32))+5.0f);
		// If m_b is zero this gives infinity rather than an error because the division is in
		// float; the value is not used.
		float floorStep=1.1f/(float)(m_b);
		m_dy=(float)(m_b*(32+32)-32);
		m_floorAtTrue=(int)(m_dy-(32+16));
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		// The loop is inclusive, so it clears m_MostParticles+1 entries; at most 499 entries reach
		// index 4990, within the 5100-float array.
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		m_n=0;
		// Only every index from 0 to 499 is cleared at offset 0, which covers the first 500 of the
		// 512 floats.
		while(m_n<=499){
			m_plr[m_n+0]=0.0f;
			m_n+=1;
		}
		return 0;
	}
}
