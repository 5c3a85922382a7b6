package com.RenveRex.SpikeDislike3_I15;

/**
 * Main app object: p_OnUpdate runs the per-frame input, mode dispatch, overlay and control logic,
 * and p_OnHttpRequestComplete receives the result of the GET held in m_get_req.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_MiniLoad=0;
    int m_KeyPadMouse=0;
    int m_FirstLoad=0;
    int m_n=0;
    String m_URLData="N/A";
    c_HttpRequest m_get_req=null;
    int m_GotURL=0;
    int m_GameMode=0;
    float m_J_AX_Level=.0f;
    float m_J_AY_Level=.0f;
    int m_J_Loader=0;
    int m_Paused=0;
    int[] m_but=new int[20];
    int[] m_Set=new int[25];
    int m_J_MusicPlaying=0;
    int m_fpsra=0;
    float m_scaleX=0.0f;
    float m_scaleY=0.0f;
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
    int m_f=0;
    int m_e=0;
    int m_EndofGame=0;
    int m_d=0;
    int m_AreYouSure=0;
    int m_CreditsIn=0;
    int m_OptionsIn=0;
    float m_BadgesIn=.0f;
    int m_DPadX=0;
    int m_DPadY=0;
    float m_DPadZ=.0f;
    float m_J_AX=.0f;
    float m_J_AY=.0f;
    float m_J_AXU=.0f;
    float m_J_AYU=.0f;
    @Override
    public final int p_OnUpdate(){
        if(bb_.g_isOuya==0){
            m_but[19]=bb_input.g_KeyHit(416);
        }
        if(bb_.g_isOuya==1){
            if(bb_input.g_JoyHit(14,0)>0){
                m_but[19]=1;
            }else{
                m_but[19]=0;
            }
        }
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
        bb_asyncevent.g_UpdateAsyncEvents();
        if(bb_.g_HasMusicStream==1){
            if(m_Paused!=0 && m_J_MusicPlaying==1){
                bb_audio.g_PauseMusic();
            }
            if(m_Paused==0 && m_J_MusicPlaying==1){
                bb_audio.g_ResumeMusic();
            }
        }
        // Guarded so a frame landing in the same millisecond as the last one does not divide by
        // zero; m_fpsu then keeps its previous value.
        if(bb_app.g_Millisecs()-m_lmsu>0){
            m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
        }
        // Running average weighted 9:1 toward the old value in integer math; e.g. average 60 and a
        // 30 fps frame give (540+30)/10 = 57.
        m_fpsua=(m_fpsua*9+m_fpsu)/10;
        m_lmsu=bb_app.g_Millisecs();
        m_mwx=m_mx;
        m_mwy=m_my;
        // Vertical overscan is the horizontal overscan scaled by height/width, so the inset keeps
        // the screen's aspect; e.g. overscan 20 on a 1280x720 device gives 20*0.5625 = 11.25.
        float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
        m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
        // On the first frame of a press the previous-position copy is reset to the current one, so
        // a press never reports a jump from wherever the pointer was before.
        if(m_md==0 && bb_input.g_MouseDown(0)!=0){
            m_mwx=m_mx;
            m_mwy=m_my;
        }
        m_mdAll=bb_input.g_MouseDown(0);
        m_mdAll2=bb_input.g_MouseHit(0);
        // Rebuilds all ten touch slots every frame, scaled to game coordinates like the mouse, and
        // any active touch counts as a press in m_mdAll.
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
                m_mdAll=1;
            }
            m_n+=1;
        }while(!(false));
        // Sampled after the touch loop but from the mouse only, so m_md stays the raw mouse state
        // while m_mdAll also covers touches.
        m_md=bb_input.g_MouseDown(0);
        if(m_mdAll==0){
            m_mdis=0;
        }
        if(m_mdel>0){
            m_mdel=m_mdel-1;
        }
        // On this platform pointer input is forced off and navigation goes through the keypad
        // cursor instead.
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
        // Key lockout m_kdis is lifted only once every listed key is released, so one held press
        // cannot trigger a second action next frame.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_kdis=0;
        }
        // The back key closes credits or badges on the menu and locks both key and pointer input
        // until release, so the same press does not also act on the menu underneath.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
            m_CreditsOn=0;
            m_BadgesOn=0;
            m_kdis=1;
            m_mdis=1;
        }
        // While options are open, input stays locked for the rest of this frame's logic.
        if(m_OptionsOn==1){
            m_kdis=1;
            m_mdis=1;
        }
        if(m_J_Loader==0){
            int t_14=m_GameMode;
            if(t_14==1){
                p_Menu();
                // m_FirstLoad rises by 2 per frame up to 90 and by 1 after, and p_FirstLoader runs
                // until it reaches 320.
                if(m_FirstLoad<90){
                    m_FirstLoad+=1;
                }
                if(m_FirstLoad<320){
                    p_FirstLoader();
                    m_FirstLoad+=1;
                }
            }else{
                // Mode 2 loads the menu once and switches straight to mode 1 in the same frame.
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
                                    // Mode 11 runs p_MiniLoader while m_MiniLoad is positive; once
                                    // it reaches 0, the ball game is loaded.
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
            if(m_GameMode==10 && m_EndofGame>0){
                p_GameOver();
            }
            // The game-over layer is also drawn in menu modes, not only when a game has ended.
            if(m_GameMode==1 || m_GameMode==2){
                p_GameOver();
            }
            if(m_OptionsOn==0){
                m_AreYouSure=0;
            }
            if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
                p_CreditBox();
            }
            // Credits and options slide in or out over 30 frames, and the box keeps drawing until
            // the counter is back at 0.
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
            // Badges panel eases 1/16 of the remaining gap per frame and snaps once within 4
            // units, so the easing ends in finite time.
            if(m_BadgesOn==0 && m_BadgesIn>0.0f){
                m_BadgesIn-=(m_BadgesIn-.0f)/16.0f;
                if(m_BadgesIn<4.0f){
                    m_BadgesIn=0.0f;
                }
            }
            // The open badges panel stops 140 units short of the screen width.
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
        // The letter queue is drained until GetChar returns 0, so every key event in this frame is
        // applied.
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
        // A value of 1 is a one-frame press set by on-screen buttons and is cleared here after
        // use; iCade holds use 2 and survive until their release letter. Slot 19 is outside this
        // loop.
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
        // Pad position and size are clamped before use: position 32 units inside the screen edges,
        // size 8..25, giving a scale of 0.8..2.5.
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
            // The stored Y counts up from the bottom edge, so the pad stays anchored to the bottom
            // on screens of any height.
            m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
            m_DPadZ=m_Set[12]/10.0f;
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,.6f);
            p_SetSize(m_DPadZ,-3717.0f);
            // Direction buttons sit 32 units times the scale left, up, down and right of the pad
            // centre, and are ignored while paused.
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
            // While paused, a single finger on the enlarged pad moves it, and the new position is
            // saved into the settings.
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
                    // The absolute finger distance is turned into 16-unit steps, and only its
                    // change since the last frame alters the size; m_e set to 0 skips the first
                    // frame so the starting spread causes no jump.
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
            p_SetSize(1.5f*m_DPadZ,-3717.0f);
            // Action buttons mirror the pad's X position from the right edge of the screen.
            if(p_Button(94,bb_.g_jscrw-(m_DPadX-24.0f*m_DPadZ),m_DPadY-24.0f*m_DPadZ,0)!=0){
                m_but[10]=1;
            }
            if(p_Button(94,bb_.g_jscrw-(m_DPadX+24.0f*m_DPadZ),m_DPadY+24.0f*m_DPadZ,0)!=0){
                m_but[11]=1;
            }
        }
        if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,.8f);
            // Tilt is measured relative to the level captured by the calibrate button, not from
            // absolute zero.
            m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
            // Display values ease a quarter of the way per frame and snap once within 0.005.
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
        if(bb_.g_iCadeControls==1){
            m_J_AX=.0f;
            m_J_AXU=.0f;
            m_J_AY=.0f;
            m_J_AYU=.0f;
        }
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
    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        if(t_req==m_get_req){
            bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
            m_GotURL=1;
            m_URLData=t_req.p_ResponseText();
            // Any response body that is not empty enables the feature flag; the status code is
            // printed but not checked.
            if(m_URLData.compareTo("")!=0){
                bb_.g_J_On_Able=1;
            }
        }
    }
}
