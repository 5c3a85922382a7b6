package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	//------ Begin Game Specific
	//== Storage
	int m_MenuSelect=0;
	float m_MenuScrollAim=0.0f;
	int m_n=0,m_t=0;
	int [] m_Set=new int[25];
	int [] m_High=new int[25000];
	int m_c=0,m_w=0,m_b=0,m_g=0,m_fpsra=0,m_r=0;
	int m_Orientation=0;
	int m_a=0,m_fpsua=0,m_mdAll=0;
	int m_mdis=0,m_kdis=0,m_CreditsOn=0,m_y=0,m_q=0;
	int m_x=0,m_m=0,m_f=0;
	float m_credscrA=0.0f;
	int m_credscrB=0,m_e=0,m_d=0;
	int m_CreditsIn=0;
	
	int m_credx=0,m_credy=0;
	int m_p=0,m_z=0;
	int m_Okdis=0,m_Omdis=0,m_OptionsSelect=0;
	
	public final int p_CreditBox(){
		p_ResetDraw();		
		m_credx=9;m_credy=9;		
		// Credits screen: a grid of tiles that bulges in while m_CreditsIn counts up
		float sqDraw=bb_.g_jscrw/12.0f;
		float sqD2=bb_.g_jscrh/12.0f;
		// Both cell sizes are forced to the larger of width/12 and height/12, so the tiles stay
		// square and the grid may not fill the longer screen side.
		if(sqD2>sqDraw){sqDraw=sqD2;}
		if(sqDraw>sqD2){sqD2=sqDraw;}	
		m_credx=(int)(bb_.g_jscrw/sqDraw);m_credy=(int)(bb_.g_jscrh/sqD2);		
		float offsetX=bb_.g_jscrw/2.0f-(m_credx*sqDraw)*0.5f;
		float offsetY=bb_.g_jscrh/2.0f-(m_credy*sqD2)*0.5f;
		// m_p runs from 30 down to 0 as m_CreditsIn climbs to 30; it scales every fly-in offset,
		// so with m_CreditsIn at 30 everything sits at rest.
		m_p=30-m_CreditsIn;		
		p_Alpha(m_CreditsIn/30.0f);		
		float rectSize=sqDraw;
		// Tiles grow to full size over the first 20 of the 30 fade-in steps.
		if(m_CreditsIn<20){rectSize=sqDraw*(m_CreditsIn/20.0f);}		
		float destX,destY;
		for(m_x=0;m_x<=m_credx;m_x++){
			for(m_y=0;m_y<=m_credy;m_y++){
				// Offsets left of the column past the centre get one more step away, so no column
				// is left unpushed; e.g. m_credx=12 gives m_q from -7 at x=0 to 6 at x=12. The
				// push is m_p*m_q*|m_q|, so outer tiles start farther out.
				m_q=m_x-m_credx/2;if(m_q<1){m_q-=1;}
				destX=m_x*sqDraw+m_p*m_q*bb_math.g_Abs(m_q)+offsetX;
				destX=destX-rectSize/2.0f;				
				m_q=m_y-m_credy/2;if(m_q<1){m_q-=1;}
				destY=m_y*sqD2+m_p*m_q*bb_math.g_Abs(m_q)+offsetY;
				destY=destY-rectSize/2.0f;				
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0||m_y==0){p_SetCol(0.0f,0.0f,0.0f,-3717.0f);}
				if(m_x==m_credx||m_y==m_credy){p_SetCol(0.0f,0.0f,0.0f,-3717.0f);}
				p_Rect((destX),destY,rectSize+1,rectSize+1);
				if(m_x>0&&m_y>0){
					if(m_x<m_credx&&m_y<m_credy){						
						p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
						m_q=2;m_w=2;m_e=4;m_r=4;
						if(m_y==m_credy-1){
							// On the second-to-last row the inner cells widen leftward into one
							// long bar, with the cell at m_credx-3 widened to close it off.
							if(m_x>3&&m_x<m_credx-2){m_q=-6;m_e=-24;}
							if(m_x==m_credx-3){
								m_e=-4;								
							}
						}
						p_Rect((m_q+destX),m_w+destY,rectSize-m_e,rectSize-m_r);						
					}
				}
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Edge gradients ramp over the inner cells, clamped to 0..255; e.g. m_credx=12
					// gives 51.2 per cell, so m_b reaches 255 at x=6. They divide by m_credx-2 and
					// m_credy-2, so the grid is assumed larger than 2 cells each way.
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
					// Edge cells are inset only along the edge they run beside, leaving the outer
					// side flush with the screen.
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
		m_z=m_credx;				
		if(m_Orientation==0){m_z=m_credy;}
		p_Alpha(m_CreditsIn/30.0f);		
		p_SetSize(1,-3717.0f);p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg ( 91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-m_p*24,0 );
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);		
		m_credscrA=m_credscrA-0.3f;
		if(p_PlayKeyAll(8,1)!=0||p_PlayKeyAll(0,1)!=0){m_credscrA=m_credscrA-1.5f;}
		// Each 16 pixels of upward scroll advances the first credit line by one and resets the
		// offset, giving a seamless loop.
		if(m_credscrA<-16){m_credscrA=m_credscrA+16;m_credscrB=m_credscrB+1;}
		// m_t is one less than the line count, so the wrap by m_t never reaches the last entry of
		// g_CreditText.
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		for(m_n=-3;m_n<=4;m_n++){
			// Lines fade as they move away from the centre; within 0.3 of the 40-pixel span they
			// are fully opaque.
			float textFade=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;					
			if(textFade<0.0f){textFade=0.0f;}
			if(textFade>1.0f){textFade=1.0f;}			
			p_Alpha(1.0f-textFade);			
			m_m=(m_n+m_credscrB)%m_t;
			// Java's % keeps the sign, so negative indices from m_n down to -3 are folded back
			// into range.
			if(m_m<0){m_m=m_t+m_m;}
			p_Text ( bb_.g_jscrw/2.0f+24,bb_.g_jscrh/2.0f-m_p*24+m_n*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0 );
		}
		p_Alpha(m_CreditsIn/30.0f);		
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_SetSize(0.4f,-3717.0f);
		destY=(m_credy-1)*sqD2+m_p*4+offsetY;
		p_DrawImg ( 98,bb_.g_jscrw/2.0f,destY,0 );
		p_ResetDraw();
		p_Alpha(m_CreditsIn/30.0f);
		destX=1.5f*sqDraw+offsetX-m_p*6;destY=1.5f*sqD2+offsetY-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text ( destX,destY-16,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f,0 );
		p_Text ( destX,destY,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f,0 );
		p_Text ( destX,destY+16,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f,0 );
		destX=(m_credx-1.5f)*sqDraw+offsetX+m_p*6;destY=1.5f*sqD2+offsetY-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text ( destX,destY-16,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f,0 );
		p_Text ( destX,destY,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f,0 );
		p_Text ( destX,destY+16,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f,0 );
		destX=1.5f*sqDraw+offsetX-m_p*6;destY=(m_credy-1.5f)*sqD2+offsetY+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_SetSize(1,-3717.0f);
		p_DrawImg ( 95,destX,destY,12 );
		destX=(m_credx-1.5f)*sqDraw+offsetX+m_p*6;destY=(m_credy-1.5f)*sqD2+offsetY+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_Oval(destX,destY,rectSize,rectSize);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		if(bb_.g_J_On_Able==1){p_SetCol(96.0f,160.0f,96.0f,-3717.0f);}
		p_Oval(destX,destY,rectSize-3,rectSize-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);p_SetSize(0.3f,-3717.0f);
		p_DrawImg ( 93,destX,destY,0 );		
		// Touching or pressing a leave key closes credits and sets both the mouse and key latches,
		// so the same input is not taken again by the next screen.
		if(m_mdAll>0&&m_mdis==0){m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);m_kdis=1;}
		if(m_kdis==0){if(p_PlayKeyAll(15,1)!=0||p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0){m_kdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);m_mdis=1;}}
		return 0;
	}
	
	public final int p_OptionButton(int optx,int opty,float posy,int sxp,int sxx,int txa,String optxta,String optxtb,String optxtc,String optxtd){
		p_SetSize(1.0f,-3717.0f);p_SetCol(0.0f,0.0f,80.0f,-3717.0f);
		m_p=0;
		float fPosy=1;
		// A stored 4 is pulled back to 3, the highest value the four labels cover.
		if(m_Set[sxx]==4){m_Set[sxx]=3;}
		p_Alpha(1.0f);
		// fade out buttons scrolled near the top
		if(posy<320-180){
			// Buttons above y=140 fade over 40 pixels; alpha reaches 0 at y=100. Those below the
			// screen height are hidden too.
			fPosy=((posy-(320-180))/40)+1;
			if(fPosy<0){fPosy=0;}
			p_Alpha(fPosy);
		}
		if(posy>bb_.g_jscrh){fPosy=0;}
		if(fPosy>0){
		if(opty==m_OptionsSelect){p_SetCol(100.0f,100.0f,180.0f,-3717.0f);m_p=8;}
		p_Rect(optx-m_p,posy+0,128,52);p_Rect(optx-m_p,posy+2,129,48);p_Rect(optx-m_p,posy+6,  130,40);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		m_a=p_MouseIn(optx-m_p,posy+0,140,52);
		p_SetSize(1.0f,-3717.0f);if(opty==m_OptionsSelect){p_SetSize(1.5f,-3717.0f);}
		p_DrawImg ( 51,optx+64,posy+32,sxp*4+m_Set[sxx] );
		// cycle the setting to its next value
		if(m_OptionsSelect==opty&&(m_a!=0&&m_mdAll>0&&m_Omdis==0&&fPosy>0.9f||p_PlayKey(10,1,0)!=0&&m_Okdis==0)){
		m_Omdis=1;m_Okdis=1;
		// Values wrap modulo txa, so txa sets how many of the four labels are used.
		m_Set[sxx]=(m_Set[sxx]+1)%txa;
		if(sxx==5){if(m_Set[sxx]==2||m_Set[sxx]==0){p_StopTune();}}
		if(sxx==16){bb_.g_iCadeControls=m_Set[sxx];this.p_iCade(bb_.g_iCadeControls);}
		if(m_Set[sxx]==3&&sxx==15){
		// Setting 15 at value 3 clears entry 8 in every 10-slot game record starting at 10000 and
		// returns the menu to its first item.
		for(m_n=0;m_n<=bb_.g_MaxGamesB-1;m_n++){
		m_g=m_n*10;m_g+=10000;
		m_High[m_g+8]=0;
		m_MenuSelect=0;m_MenuScrollAim=p_FindSpot(m_MenuSelect);
		}}
		p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		if(m_OptionsSelect!=opty){if(m_a!=0&&m_mdAll>0&&m_Omdis==0&&fPosy>0.9f){m_Omdis=1;m_OptionsSelect=opty;p_PlaySFX(99,1.0f,1.0f,0.0f);}}
    	p_SetSize(2.0f,-3717.0f);
		if(m_Set[sxx]==0){p_Text(optx+128,posy+8+8,optxta,0,0,0 );}
		if(m_Set[sxx]==1){p_Text(optx+128,posy+8+8,optxtb,0,0,0 );}
		if(m_Set[sxx]==2){p_Text(optx+128,posy+8+8,optxtc,0,0,0 );}
		if(m_Set[sxx]==3){p_Text(optx+128,posy+8+8,optxtd,0,0,0 );}
		}
		return 0;
	}
	//------ End Game Specific
}
