package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_MiniLoad;
    int m_AltTheme;
    int m_LastGfx;
    int m_WorldGfx;
    int m_CheatUnlock;
    int m_KeyPadMouse;
    int m_FirstLoad;
    int m_MenuSelect;
    float m_MenuScrollAim;
    float m_MenuScroll;
    int m_n;
    int m_t;
    int[] m_UseGfx=new int[512];
    int[] m_Setup=new int[512];
    int m_GameMode;
    int m_GameType;
    int[] m_Set=new int[25];
    int[] m_High=new int[25000];
    int m_w;
    int m_b;
    int m_g;
    int m_r;
    int m_Orientation;
    int m_a;
    int m_mx;
    int m_my;
    int m_mdAll;
    int m_mdis;
    int m_kdis;
    int m_OptionsOn;
    int m_QuickStart;
    int m_y;
    int m_q;
    float m_dy;
    int m_x;
    float[] m_plr=new float[512];
    int[] m_WorldHas=new int[100];
    int m_m;
    int m_Scoreboard;
    float m_OptionScroll;
    float m_OptionScrollAim;
    int m_l;
    int m_u;
    int m_i;
    float m_CogSpin;
    float m_dx;
    float m_credscrA;
    int m_credscrB;
    int m_e;
    public final int p_Menu(){
        m_QuickStart=0;
        p_DoBG(0,0,80,-123.0f);
        m_WorldGfx=0;
        if(bb_input.g_KeyDown(120)!=0){
            m_FirstLoad=0;
        }
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1 ){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        m_y=-64;
        while(((float)(m_y))<=bb_.g_jscrh+64.0f){
            m_t=(int)(((float)(m_y/4))+m_MenuScroll/3.0f);
            m_r=(int)(((float)(m_y/5))-m_MenuScroll/4.5f);
            m_q=(int)(((float)(m_y/6))+m_MenuScroll/6.0f);
            p_SetCol(90.0f+bb_math.g_Abs2((float)(Math.sin(((float)(m_t))*bb_std_lang.D2R))*70.0f),90.0f-(float)(Math.cos(((float)(m_r))*bb_std_lang.D2R))*70.0f,90.0f+(float)(Math.cos(((float)(m_q))*bb_std_lang.D2R))*70.0f,-3717);
            p_Rect(-(64),(float)(m_y),bb_.g_jscrw+128.0f,32.0f);
            m_y+=32;
        }
        m_dy=(m_MenuScroll-m_MenuScrollAim)/16.0f;
        p_DoStars(-2.0f,-m_dy*0.5f);
        m_MenuScroll-=m_dy;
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
        m_r=(int)(bb_.g_jscrw/7.0f);
        m_x=m_r;
        m_plr[299]=(m_plr[299]+5.0f)%360.0f;
        m_n=0;
        while(m_n<=49){
            m_WorldHas[m_n]=0;
            m_n=m_n+1;
        }
        int t_GamesOpen=1;
        m_n=0;
        while(m_n<=bb_.g_MaxGamesB-1){
            // Each game's statistics sit in m_High at 10000 + n*10, ten slots per game. Best
            // scores are at n*10 and last scores at 5000 + n*10.
            m_g=m_n*10;
            m_g+=10000;
            // A game extends the open range to itself plus one when its rating (slot 8) is -1 or
            // above 2. This only counts while the game is no more than one past the last open one,
            // so unlocks chain forward. For example, if games 0 and 1 have ratings 3 and -1, the
            // count goes 1, 2, 3; a three-star game 5 after an unplayed game 2 adds nothing.
            if((m_High[m_g+8]==-1 || m_High[m_g+8]>2) && m_n+2>=t_GamesOpen){
                t_GamesOpen=m_n+2;
            }
            m_m=0;
            while(m_m<=9){
                // Slots 0-9 of m_WorldHas hold the highest value of each statistic across all
                // games, and slots 10-19 hold their sums. Slot 17 is therefore the total of
                // statistic 7, which drives the badge thresholds and the "Spikes" total.
                if(m_High[m_g+m_m]>m_WorldHas[m_m]){
                    m_WorldHas[m_m]=m_High[m_g+m_m];
                }
                m_WorldHas[m_m+10]=m_WorldHas[m_m+10]+m_High[m_g+m_m];
                m_m=m_m+1;
            }
            // Slot 28 adds up the positive ratings, and slot 38 counts games whose rating is
            // negative.
            if(m_High[m_g+8]>0){
                m_WorldHas[28]=m_WorldHas[28]+m_High[m_g+8];
            }
            if(m_High[m_g+8]<0){
                m_WorldHas[38]=m_WorldHas[38]+1;
            }
            m_n=m_n+1;
        }
        // Clamped because the last game can push the count one past the number of games.
        if(t_GamesOpen>bb_.g_MaxGamesB){
            t_GamesOpen=bb_.g_MaxGamesB;
        }
        // For the first 320 frames, mouse and keys stay disabled and both key-repeat timers are
        // held at 10. This stops input left over from loading from acting on the menu.
        if(m_FirstLoad<320){
            m_mdis=1;
            m_kdis=1;
            m_plr[3]=10.0f;
            m_plr[4]=10.0f;
        }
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
        // Seeding with a fixed value every frame makes any random calls made while the menu is
        // drawn repeat identically from frame to frame. The seed is replaced with the clock at the
        // end of the method.
        bb_random.g_Seed=5;
        if(m_Scoreboard==0 && m_OptionsOn==0){
            if(p_MouseIn(0.0f,(float)(t_top),48.0f,48.0f)!=0 && m_mdAll>0 && m_mdis==0){
                m_mdis=1;
                m_OptionsOn=1;
                m_Set[15]=0;
                m_OptionScroll=-220.0f;
                m_OptionScrollAim=-220.0f;
            }
            // Games are drawn from last to first while m_y grows, so game 0 ends up lowest on
            // screen. Rows hold five games and zigzag: m_r flips sign after every fifth game,
            // reversing the horizontal step, and an extra 32 pixels of gap is added between rows.
            m_n=bb_.g_MaxGamesB-1;
            while(m_n>=0){
                m_dy=(float)(m_y)+m_MenuScroll;
                // Only rows near the visible area (from -128 to screen height + 64) are drawn or
                // take input. Row spacing still advances for every game, so layout stays the same.
                if(m_dy>-128.0f && m_dy<bb_.g_jscrh+64.0f){
                    p_SetSize(1.0f,-3717);
                    p_Alpha(1.0f);
                    m_l=56;
                    if(m_n==m_MenuSelect){
                        m_l=57;
                    }
                    if(m_n>t_GamesOpen-1){
                        m_l=59;
                        p_Alpha(0.3f);
                    }
                    m_g=(int)((float)(Math.floor((float)(m_n/5)))%3.0f);
                    // This overwrites the value computed on the line above, so the frame comes
                    // from m_UseGfx alone. Entries are 1-based, and a zero is clamped to frame 0.
                    m_g=m_UseGfx[m_n+1]-1;
                    if(m_g<0){
                        m_g=0;
                    }
                    p_DrawImg(8,(float)(m_x),m_dy+60.0f,(float)(m_g));
                    p_SetSize(1.0f,-3717);
                    p_Alpha(1.0f);
                    //hidden unlock sequence: tap levels 37, 17, 16 and 50 in order
                    if(p_MouseIn_Centered((float)(m_x),m_dy+18.0f,64.0f,100.0f)!=0 && m_mdAll>0 && m_mdis==0){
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
                    if(p_MouseIn_Centered((float)(m_x),m_dy+18.0f,64.0f,100.0f)!=0 && m_mdAll>0 && m_mdis==0 && m_l!=59){
                        if(m_MenuSelect!=m_n){
                            m_MenuSelect=m_n;
                            m_MenuScrollAim=p_FindSpot(m_n);
                            // A negative m_mdis acts as a countdown, counted up once per frame
                            // below. It blocks a second tap from launching the level straight
                            // after it was selected, and holds off drag scrolling for 14 frames.
                            m_mdis=-15;
                            m_plr[2]=(float)(m_my);
                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                        }
                        // A tap plays the level only when it lands on the game that was already
                        // selected, and the cooldown has ended.
                        if(m_MenuSelect==m_n && m_mdis==0){
                            t_Play=1;
                        }
                    }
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
                    // Only the newest open game bobs. Its offset is |sin| of a phase that grows 5
                    // degrees per frame, so it swings between 0 and -12 pixels.
                    if(m_n==t_GamesOpen-1){
                        m_plr[298]=-bb_math.g_Abs2((float)(Math.sin(m_plr[299]*bb_std_lang.D2R)))*12.0f;
                    }
                    p_DrawImg(95,(float)(m_x),m_dy+m_plr[298],(float)(m_u));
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
                m_y+=24;
                m_x-=m_r;
                if(m_n%5==4){m_r=-m_r;m_y+=32;m_x-=m_r*2;}
                if(m_n%5==0){m_y+=32;}
                m_n=m_n-1;
            }
            // The scroll target is nudged back whenever the top of the list has moved below
            // mid-screen. The check near the top of the method does the same for the other limit.
            if(m_MenuScroll+(float)(m_y)<bb_.g_jscrh/2.0f){
                m_MenuScrollAim+=24.0f;
            }
            if(m_mdis<-1){
                m_mdis=m_mdis+1;
            }
            // While the mouse is held, m_mdis stays at -1 and each frame scrolls by twice the
            // vertical movement since the last frame. That rises to 4x left of x=120 and 6x left
            // of x=80, giving a faster drag strip at the screen edge.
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
            // m_plr[33] latches a key press so each press of key 3 or 5 moves the sequence only
            // once. It clears only when both keys are released.
            if(p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0){
                m_plr[33]=0.0f;
            }
            // Key input steps m_CheatUnlock down through negative stages: 3 twice, then 5 five
            // times, then 3 four times, then 5 five times. A wrong key in any stage resets it to
            // 0, and reaching -17 unlocks all levels.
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
            // Shows how far the key sequence has progressed.
            if(m_CheatUnlock<0){
                p_Text(10.0f,60.0f,String.valueOf(bb_math.g_Abs(m_CheatUnlock)),0.0f,0.0f,0);
            }
            if((p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(13,1)!=0) && m_kdis==0 && m_Scoreboard==0){
                m_Scoreboard=1;
                m_kdis=1;
                m_mdis=1;
            }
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
            if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(0,1)!=0){
            }else{
                m_plr[3]=0.0f;
            }
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(8,1)!=0){
            }else{
                m_plr[4]=0.0f;
            }
            // m_plr[5] is the auto-repeat delay, and it resets to 30 frames whenever neither
            // direction is held. Each repeat shortens it by 8, down to 4, so a held key steps
            // after 30, 22, 14, 6, then every 4 frames.
            if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(8,1)!=0){
            }else{
                m_plr[5]=30.0f;
            }
            // Moving forward stops at the last open game, and moving back stops at game 0.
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
                // The random generator is reseeded from the clock and advanced 11 times before the
                // level starts. Only the last draw is kept in m_r.
                bb_random.g_Seed=bb_app.g_Millisecs();
                m_n=0;
                while(m_n<=10){
                    m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
                    m_n=m_n+1;
                }
                // m_AltTheme cycles 0, 1, 2 only when the chosen graphics set is 16; for any other
                // set it is -1.
                m_AltTheme=(m_AltTheme+1)%3;
                m_WorldGfx=m_UseGfx[m_MenuSelect+1];
                bb_std_lang.print(String.valueOf(m_WorldGfx)+":"+String.valueOf(m_LastGfx));
                if(m_WorldGfx!=16){
                    m_AltTheme=-1;
                }
                // Graphics are reloaded only when the set changes, except set 16, which reloads
                // every time because its theme alternates.
                if(m_WorldGfx!=m_LastGfx || m_WorldGfx==16){
                    m_MiniLoad=1;
                    p_GfxRules(m_WorldGfx);
                }
                m_mdis=1;
                m_kdis=1;
                m_GameMode=11;
                // m_GameType is 1-based while m_MenuSelect is 0-based.
                m_GameType=m_MenuSelect+1;
            }
        }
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
        // A positive m_Scoreboard slides the panel in by 32 per frame up to 1280. Dismissing it
        // negates the value, so it slides back out, and it snaps to 0 once it is within 32 of
        // closed.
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
            // The panel's left edge follows the slide amount and is clamped at 0 on narrow
            // screens.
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
            p_Text((float)(m_x+64),12,p_rstr(m_High[m_q],8," ")+"\\n"+p_rstr(m_High[m_q+1],8," ")+"\\n"+p_rstr(m_High[m_q+2],8," ")+"\\n"+p_rstr(m_High[m_q+3],8," ")+"\\n"+p_rstr(m_High[m_q+4],8," ")+"\\n"+p_rstr(m_High[m_q+5],8," ")+"\\n"+p_rstr(m_High[m_q+6],8," "),0.0f,1.0f,0);
            m_q+=5000;
            p_Text((float)(m_x+64),bb_.g_jscrh-108.0f,p_rstr(m_High[m_q],8," ")+"\\n"+p_rstr(m_High[m_q+1],8," ")+"\\n"+p_rstr(m_High[m_q+2],8," ")+"\\n"+p_rstr(m_High[m_q+3],8," ")+"\\n"+p_rstr(m_High[m_q+4],8," ")+"\\n"+p_rstr(m_High[m_q+5],8," ")+"\\n"+p_rstr(m_High[m_q+6],8," "),0.0f,1.0f,0);
            m_q=m_n*10;
            m_q+=10000;
            p_SetCol(255.0f,128.0f,0.0f,1.0f);
            // Every ten games share one heading, taken from every other entry of g_MenuSet. For
            // example, game index 23 gives entry 4.
            m_w=(int)((float)(Math.floor((float)(m_n/10)))*2.0f);
            p_Text((float)(m_x+170),24,bb_.g_MenuSet[m_w],0.0f,0.0f,0);
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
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
            m_dx=(float)(m_x+190);
            // Orientation 0 moves the stat icons left so they fit.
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
            m_dx+=(float)(128);
            m_y+=24;
            p_SetRot(-((float)(bb_app.g_Millisecs())/4.0f));
            p_SetSize(1.0f,-3717);
            p_DrawImg(11,m_dx,(float)(m_y),1.0f);
            p_SetSize(1.5f,-3717);
            p_SetRot(0.0f);
            p_Text(m_dx,(float)(m_y+48),"Combo",1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y-32),String.valueOf(m_High[m_q+2]),1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y+32),String.valueOf(m_WorldHas[2]),1.0f,1.0f,0);
            m_dx+=(float)(128);
            m_y-=48;
            p_SetRot((float)(bb_app.g_Millisecs())/3.5f);
            p_SetSize(1.0f,-3717);
            p_DrawImg(11,m_dx,(float)(m_y),3.0f);
            p_SetSize(1.5f,-3717);
            p_SetRot(0.0f);
            p_Text(m_dx,(float)(m_y+48),"Super",1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y-32),String.valueOf(m_High[m_q+3]),1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y+32),String.valueOf(m_WorldHas[3]),1.0f,1.0f,0);
            m_dx+=(float)(128);
            m_y+=16;
            p_SetRot(-((float)(bb_app.g_Millisecs())/4.5f));
            p_SetSize(1.0f,-3717);
            p_DrawImg(11,m_dx,(float)(m_y),2.0f);
            p_SetSize(1.5f,-3717);
            p_SetRot(0.0f);
            p_Text(m_dx,(float)(m_y+48),"Spikes",1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y-32),String.valueOf(m_High[m_q+7]),1.0f,1.0f,0);
            p_Text(m_dx,(float)(m_y+32),String.valueOf(m_WorldHas[17]),1.0f,1.0f,0);
            p_Text(bb_.g_jscrw-32.0f+(float)(m_x),12.0f,"Fails : "+String.valueOf(m_WorldHas[28]),2.0f,0.0f,0);
            //credits
            m_credscrA=m_credscrA-0.3f;
            // The credits scroll 0.3 pixels per frame. Every 16 pixels, the offset wraps and the
            // line index advances, so lines appear to move continuously.
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            while(m_n<=4){
                // Lines fade with distance from the centre of the eight-line window. At an offset
                // of 0 the fade is fully opaque, and it reaches fully transparent 42 pixels away.
                float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/35.0f)-0.2f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                // The remainder can be negative for early lines, so it is shifted back into range.
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text((float)(m_x+480),m_credscrA+(bb_.g_jscrh-64.0f-24.0f*t_fp+(float)(m_n*16)),bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n=m_n+1;
            }
            p_ResetDraw();
            // A flip effect: the sine sets the horizontal scale, and on the negative half a
            // different image is drawn at a quarter scale.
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
        bb_random.g_Seed=bb_app.g_Millisecs();
        m_n=0;
        while(m_n<=10){
            m_e=(int)(bb_random.g_Rnd2(0.0f,4.0f));
            m_n=m_n+1;
        }
        // The flag text appears only after 300 frames and while the scoreboard is closed.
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
}
