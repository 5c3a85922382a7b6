package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_WorldGfx=0;
	int m_KeyPadMouse=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_n=0;
	int m_GameMode=0;
	float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_Set=new int[25];
	int[] m_High=new int[25000];
	int m_b=0;
	int m_g=0;
	int[] m_chan=new int[33];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_f=0;
	int m_o=0;
	/**
	 * Each star uses 10 floats: [0] frame, [1] x, [2] y, [3] alpha and parallax factor, [5]
	 * rotation, [6] spin per call. Loops over m_MostStars+1 stars, so m_Star must hold at least
	 * (m_MostStars+1)*10 entries.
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
			// Alpha doubles as the parallax factor, so fainter stars move less than
			// t_movex/t_movey.
			t_fsx=this.m_Star[t_astar*10+3];
			if(this.m_Set[7]==1 && this.m_GameMode>9){
				t_fsx=1.0f;
			}
			this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+t_movex*t_fsx;
			this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+t_movey*t_fsx;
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
				this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh+8.0f));
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh+8.0f));
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw+8.0f));
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw+8.0f));
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				if(this.m_WorldGfx==4){
					this.m_Star[t_astar*10+3]=0.5f;
				}
				this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			// Rotation stays within (-360,360) so it never grows without bound.
			this.m_Star[t_astar*10+5]=(this.m_Star[t_astar*10+5]+this.m_Star[t_astar*10+6])%360.0f;
			p_Alpha(this.m_Star[t_astar*10+3]);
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
			if(this.m_WorldGfx==7){
				p_Alpha(0.75f);
				// Snaps y down to a multiple of 16, e.g. 37.5 becomes 32.
				t_dey=(int)((int)(t_dey/16.0f))*16;
				if(bb_random.g_Rnd2(0.0f,100.0f)<8.0f){
					this.m_Star[t_astar*10]=this.m_Star[t_astar*10]+3.0f;
				}
			}
			if(this.m_GameMode<5){
				p_DrawImg(96,t_dex,t_dey,this.m_Star[t_astar*10]);
			}
			// GameMode exactly 5 draws nothing; stars still move and wrap.
			if(this.m_GameMode>5){
				// Frame is reduced to one of 14 frames starting at 56.
				p_DrawImg(1,t_dex,t_dey,this.m_Star[t_astar*10]%14.0f+56.0f);
			}
			t_astar=t_astar+1;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Sound plays only when m_Set[5] is 1 or 2; any other value silences every effect.
		if(this.m_Set[5]==1 || this.m_Set[5]==2){
			// Unloaded effect slots are skipped, so an out-of-range t_fs above 99 still throws but
			// a missing sound is ignored.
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
				// m_LChan cycles 0..23, so each call reuses one of 24 channels in turn, stopping
				// whatever that channel was playing; the <0 and >31 checks never fire after the
				// modulo.
				bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan],t_fvol);
				bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan],t_fpan);
			}
		}
		return 0;
	}
	/**
	 * Awards a badge once; repeat calls for an owned badge do nothing, including no sound.
	 */
	public final int p_GiveBadge(int t_fn){
		if(!this.m_Badge[t_fn]){
			this.m_Badge[t_fn]=true;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			// Put the badge into the first free notification slot
			this.m_f=0;
			this.m_b=0;
			// Only slots 0..12 are scanned; if all are busy the badge is still owned but gets no
			// notification.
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
	 * Returns 1 if any active touch is strictly inside the box; points on the edge do not count.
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
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0 && this.m_tx[t_fn]>t_fx-t_fw*0.5f && this.m_ty[t_fn]>t_fy-t_fh*0.5f && this.m_tx[t_fn]<t_fw*0.5f+t_fx && this.m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	public final int p_UnlockAllTheLevels(){
		this.m_n=0;
		// Level records sit at m_High[10000+n*10]; slot 8 is set to 3 only where it is still 0, so
		// existing values are kept.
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
	 * Hit box is the image size times retina and current scale, centred on (t_fx,t_fy). Unlike
	 * p_MouseIn it ignores m_td and needs m_mdAll>0 instead.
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
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		// The leading space shifts the string so the measuring loop, which stops one short of the
		// end, still counts every real character.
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
		while(t_fn<=t_ftxt.length()-2){
			// Glyph index is the character code minus 32, so a space maps to 0 and is never drawn.
			t_fv=(int)t_ftxt.charAt(t_fn)-32;
			t_fw=0.0f;
			// Code 140 marks a two-character escape; the next character is skipped while measuring
			// and counted as one slightly wider glyph.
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
		// t_fc and t_fcy set alignment: t_fc 0 keeps t_fx at the left edge, 1 centres, 2
		// right-aligns; t_fcy is offset by one so 1 means top-aligned.
		t_fcy=t_fcy-1.0f;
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
				// The escape's second character picks an icon frame 96..108; unlisted characters
				// use their raw code. With KeyPadMouse 0 the frame shifts by 16 to a second icon
				// set.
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
			// A backslash followed by 'n' starts a new line; t_fv=-32 stops both drawing and
			// advancing for that step. A trailing backslash reads past the end and throws.
			if((int)t_ftxt.charAt(t_fn)==92 && (int)t_ftxt.charAt(t_fn+1)==110){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_fx=t_fsx+(float)Math.sin((double)((-this.m_J_Rot+180.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3+1]+t_fw)*this.m_J_Scale_Y*(float)t_fl)+(float)Math.sin((double)((-this.m_J_Rot+90.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3]+t_fw)*this.m_J_Scale_X);
				t_fy=t_fsy-(float)Math.cos((double)((-this.m_J_Rot+180.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3+1]+t_fw)*this.m_J_Scale_Y*(float)t_fl);
			}
			// Only frames 1..127 are drawn; other codes still advance the pen.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(this.m_J_Font+t_plusfont,t_fx,t_fy,(float)t_fv);
			}
			if(t_fv>-32){
				t_fx=t_fx+(float)Math.sin((double)((-this.m_J_Rot+90.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3]+t_fw)*this.m_J_Scale_X);
				t_fy=t_fy-(float)Math.cos((double)((-this.m_J_Rot+90.0f)*bb_std_lang.D2R))*(((float)this.m_imgd[this.m_J_Font*3]+t_fw)*this.m_J_Scale_X);
			}
			t_fn=t_fn+1;
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each queued shape uses 15 floats; the check keeps the last record inside the 37500-float
		// buffer, and shapes beyond it are silently dropped.
		if(this.m_sprtup<37485){
			// -3716 marks this record as an oval instead of an image frame.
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
		String t_fout=t_ftxt;
		for(int t_frn=1;t_frn<=t_fd;t_frn=t_frn+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		// The pad string is repeated t_fd+1 times first, so slicing always has enough characters;
		// e.g. (7,3,"0") gives "007". Longer numbers keep only their last t_fd digits.
		return bb_std_lang.slice(t_fout,-t_fd);
	}
}
