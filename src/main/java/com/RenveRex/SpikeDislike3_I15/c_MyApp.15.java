package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_LastGfx=0;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0F;
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_Set=new int[25];
	int m_w=0;
	int m_b=0;
	int m_a=0;
	int m_my=0;
	int m_mwy=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_Scale_X=0.0F;
	float m_J_Scale_Y=0.0F;
	int m_y=0;
	int m_x=0;
	float[] m_plr=new float[512];
	float m_OptionScroll=0.0F;
	float m_OptionScrollAim=0.0F;
	int m_OwnBounce=0;
	float m_CogSpin=0.0F;
	int m_s=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			// Corner markers for the overscan area
			p_Rect(0.0F,0.0F,16.0F,8.0F);
			p_Rect(0.0F,0.0F,8.0F,16.0F);
			p_Rect(0.0F,bb_.g_jscrh-8.0F,16.0F,8.0F);
			p_Rect(0.0F,bb_.g_jscrh-16.0F,8.0F,16.0F);
			p_Rect(bb_.g_jscrw-16.0F,0.0F,16.0F,8.0F);
			p_Rect(bb_.g_jscrw-8.0F,0.0F,8.0F,16.0F);
			p_Rect(bb_.g_jscrw-16.0F,bb_.g_jscrh-8.0F,16.0F,8.0F);
			p_Rect(bb_.g_jscrw-8.0F,bb_.g_jscrh-16.0F,8.0F,16.0F);
		}
		m_kdis=1;
		m_mdis=1;
		// While the panel is still sliding in, option keys and mouse stay latched, so the press
		// that opened the panel cannot also trigger something inside it.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0F,75.0F,0.0F,0.85F);
		// Panel top is (30-m_OptionsIn)*24, so it sits at 0 only when m_OptionsIn is 30; at 0 it
		// starts 720 pixels down and slides up as m_OptionsIn rises.
		p_Rect(50.0F,(30-m_OptionsIn)*24+0,bb_.g_jscrw-100.0F,bb_.g_jscrh);
		p_SetCol(255.0F,255.0F,255.0F,1.0F);
		m_CogSpin+=0.2F;
		p_SetSize(1.5F,-3717.0F);
		if(m_OptionsSelect==0){
			p_SetSize(2.0F,-3717.0F);
		}
		// The back button slides in from the left at 12 pixels per step of m_OptionsIn.
		m_x=100-(30-m_OptionsIn)*12;
		m_y=96;
		p_SetRot(0.0F-m_CogSpin*0.66F);
		p_DrawImg(95,m_x,m_y,8.0F);
		p_SetRot(m_CogSpin*0.33F);
		p_DrawImg(95,m_x,m_y,9.0F);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,m_x,m_y,m_s);
		if((p_PlayKeyAll(99,1))!=0){
			m_a=1;
		}
		// Back only acts once the mouse and key latches from the previous press are released.
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0F,1.0F,0.0F);
			p_Save();
			// Latch input again so the closing press does not reach the screen underneath.
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0F,-3717.0F);
		p_Text(m_x+76,m_y,"<[BACK]",0.0F,1.0F,0);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0F,-3717.0F);
			p_Text(0.6F*bb_.g_jscrw,m_y,"L1 <      Overscan      > R1",1.0F,1.0F,0);
			p_SetCol(0.0F,128.0F,255.0F,0.5F);
			p_SetSize(1.0F,-3717.0F);
			p_Rect(0.6F*bb_.g_jscrw-128.0F,m_y-5,256.0F,9.0F);
			p_SetCol(255.0F,255.0F,0.0F,0.75F);
			// The overscan value ranges 1 to 96 and 2.67 pixels per unit maps it across the
			// 256-pixel bar.
			p_Rect(0.6F*bb_.g_jscrw-132.0F+(float)(m_Set[14])*2.67F,m_y-8,8.0F,16.0F);
			if(p_MouseIn_Centered(0.6F*bb_.g_jscrw,m_y-8,256.0F,16.0F)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0F,1.0F,0.0F);
				// A click on the bar toggles between the two ends; because the second test runs
				// last, any value from 2 up to 31 ends as 96.
				if(bb_.g_overscan>1.0F){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0F){
					m_Set[14]=96;
				}
			}
			if((p_PlayKeyAll(14,1))!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if((p_PlayKeyAll(15,1))!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			// Clamp to 1..96 before copying into g_overscan, since the L1 and R1 steps of 16 can
			// overshoot.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		// Drag scrolling of the option list
		if(m_mdAll>0 && m_Omdis<1 && m_Omdis>-2){
			if(m_Omdis==-1){
				m_OptionScrollAim+=(m_plr[2]-(float)(m_my))*1.5F;
			}
			m_plr[2]=(float)(m_my);
			if(bb_math.g_Abs(m_mwy-m_my)>4){
				m_Omdis=-1;
			}
		}
		// The shown scroll eases a quarter of the way toward its aim each frame, e.g. from 0
		// toward -200 it reads -50, then -87.5.
		m_OptionScroll-=(m_OptionScroll-m_OptionScrollAim)/4.0F;
		if(m_OptionScroll<-200){
			m_OptionScroll=-200.0F;
			m_OptionScrollAim=-200.0F;
		}
		int t_oy=1;
		float t_ox=100.0F+(float)((30-m_OptionsIn))*64.0F;
		p_OptionButton((int)t_ox,t_oy,0.0F-m_OptionScroll,0,5,4,"Silence","SFX & Music","Just SFX","Just Music");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,72.0F-m_OptionScroll,1,7,2,"Parallax","Flat","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,144.0F-m_OptionScroll,2,1,2,"Score Popups","No Popups","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,216.0F-m_OptionScroll,3,3,2,"Return to Menu","Quick Retry","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,288.0F-m_OptionScroll,4,6,2,"Play Once","Loop","","");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,360.0F-m_OptionScroll,5,15,5,"Lock All Levels","ARE YOU SURE?","REALLY?","Levels Locked");
		t_oy+=1;
		p_OptionButton((int)t_ox,t_oy,432.0F-m_OptionScroll,6,16,2,"iCade Off","iCade On","","");
		t_oy+=1;
		// With the list end at 576, once 576-m_OptionScroll drops below 220 (scroll above 356) the
		// aim is pulled back 32 per frame, which bounds scrolling at the bottom.
		if(576.0F-m_OptionScroll<220.0F){
			m_OptionScrollAim-=32.0F;
		}
		// t_oy now equals the last option row, 7, and is used as the upper limit for
		// m_OptionsSelect; row 0 is the back button.
		t_oy-=1;
		if(m_Okdis==0 && ((p_PlayKeyAll(15,1))!=0 || (p_PlayKeyAll(10,1))!=0 || (p_PlayKeyAll(11,1))!=0)){
			if(m_OptionsSelect==0){
				m_Okdis=1;
				m_OptionsOn=0;
				p_PlaySFX(99,1.0F,1.0F,0.0F);
				p_Save();
			}
		}
		if(m_Okdis==0 && ((p_PlayKeyAll(0,1))!=0 || (p_PlayKeyAll(3,1))!=0)){
			if(m_OptionsSelect>0){
				m_OptionsSelect-=1;
				m_Okdis=1;
				p_PlaySFX(99,1.0F,1.0F,0.0F);
				if(m_OptionsSelect>0){
					// Row n sits at (n-1)*72 in list space, so the aim shifts 80 whenever the
					// selected row would land above 140 or below 80 from the screen bottom.
					if((m_OptionsSelect-1)*72-m_OptionScroll<140.0F){
						m_OptionScrollAim-=80.0F;
					}
					if((m_OptionsSelect-1)*72-m_OptionScroll>bb_.g_jscrh-80.0F){
						m_OptionScrollAim+=80.0F;
					}
				}
			}
		}
		if(m_Okdis==0 && ((p_PlayKeyAll(8,1))!=0 || (p_PlayKeyAll(5,1))!=0)){
			if(m_OptionsSelect<t_oy){
				m_OptionsSelect+=1;
				m_Okdis=1;
				p_PlaySFX(99,1.0F,1.0F,0.0F);
				if(m_OptionsSelect>0){
					if((m_OptionsSelect-1)*72-m_OptionScroll<140.0F){
						m_OptionScrollAim-=80.0F;
					}
					if((m_OptionsSelect-1)*72-m_OptionScroll>bb_.g_jscrh-80.0F){
						m_OptionScrollAim+=80.0F;
					}
				}
			}
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// The option key latch m_Okdis only clears once every key this panel reads is up, so
		// holding a key gives one step per press rather than one per frame.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_Loader(){
		// The scale factor is picked from the larger device side: above 630 gives 2, above 1230
		// gives 4; with g_UseHDImages at 0 it is always 1. m_J_RetinaD is always its reciprocal.
		m_J_Retina=1;
		m_J_RetinaD=1.0F;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5F;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25F;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0F;
		}
		// Loads one asset per call, advancing the step until the list ends
		int t_2=m_J_Loader;
		if(t_2==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
		}else{
			if(t_2==2){
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(t_2==3){
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(t_2==4){
						p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
					}else{
						if(t_2==5){
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(t_2==6){
								p_LoadFont(90,"fonts/shadow_editundo",7,10);
							}else{
								if(t_2==7){
									p_LoadSFX(1,-1);
								}else{
									if(t_2==8){
										p_LoadSFX(95,-1);
									}else{
										if(t_2==9){
											p_LoadSFX(98,-1);
										}else{
											if(t_2==10){
												p_LoadSFX(99,-1);
											}else{
												if(t_2==11){
													p_LoadImg(99,"bobs",32,32,64,1);
												}else{
													if(t_2==12){
														p_LoadImg(98,"logo",256,128,1,1);
														p_LoadImg(78,"logo_heart",256,128,1,1);
													}else{
														if(t_2==13){
															p_LoadImg(96,"parts",8,8,256,1);
														}else{
															if(t_2==14){
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(t_2==15){
																	p_LoadImg(85,"common/circle",256,256,4,1);
																}else{
																	if(t_2==16){
																		// The world number m_LastGfx is padded to three
																		// characters with "0" to build the file name.
																		p_LoadImg(1,"blocks_world"+p_rstr(m_LastGfx,3,"0"),36,36,196,1);
																	}else{
																		if(t_2==17){
																			p_LoadImg(2,"strips_world"+p_rstr(m_LastGfx,3,"0"),512,36,14,1);
																		}else{
																			if(t_2==18){
																				p_LoadImg(9,"menu",64,64,64,1);
																			}else{
																				if(t_2==19){
																					p_LoadImg(8,"menub",64,64,64,1);
																					p_LoadSFX(10,-1);
																				}else{
																					if(t_2==20){
																						p_LoadSFX(11,-1);
																					}else{
																						if(t_2==21){
																							p_LoadSFX(2,-1);
																						}else{
																							if(t_2==22){
																								// When m_OwnBounce is set, sound 3 is loaded in its
																								// per-world variant from m_LastGfx.
																								if(m_OwnBounce==0){
																									p_LoadSFX(3,-1);
																								}
																								if(m_OwnBounce!=0){
																									p_LoadSFX(3,m_LastGfx);
																								}
																							}else{
																								if(t_2==23){
																									p_LoadSFX(4,-1);
																								}else{
																									if(t_2==24){
																										p_LoadSFX(5,-1);
																									}else{
																										if(t_2==25){
																											p_LoadSFX(6,-1);
																										}else{
																											if(t_2==26){
																												p_LoadImg(86,"common/light",32,32,4,1);
																											}else{
																												if(t_2==27){
																													p_LoadSFX(12,-1);
																												}else{
																													if(t_2==28){
																														p_LoadSFX(13,-1);
																													}else{
																														if(t_2==29){
																															p_LoadImg(11,"record",128,128,4,1);
																														}else{
																															if(t_2==30){
																																p_LoadSFX(7,-1);
																															}else{
																																if(t_2==31){
																																	p_LoadImg(51,"option",64,64,64,1);
																																}else{
																																	m_J_Loader=0;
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
		}
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		// Returns 1 only while a press is down and touch point 0 lies strictly inside the image's
		// frame size, scaled by the retina and screen factors and centred on (t_fx,t_fy); the
		// frame size is read from m_imgd at index t_fi*3 and t_fi*3+1.
		return (m_tx[t_fn])>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5F && (m_tx[t_fn])<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5F+t_fx && (m_ty[t_fn])>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5F && (m_ty[t_fn])<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5F+t_fy && m_mdAll>0?1:0;
	}
	/**
	 * Each entry is "name|description", with a literal backslash-n marking the line break; ids
	 * with no badge give an empty string.
	 */
	public final String p_BadgeID(int t_fn){
		int t_1=t_fn;
		if(t_1==0){
			return "100 Spikes|Passed 100 Spikes\\nin a single round.";
		}else{
			if(t_1==1){
				return "250 Spikes|Passed 250 Spikes\\nin a single round.";
			}else{
				if(t_1==2){
					return "500 Spikes|Passed 500 Spikes\\nin a single round.";
				}else{
					if(t_1==3){
						return "700 Spikes|Passed 700 Spikes\\nin a single round.";
					}else{
						if(t_1==4){
							return "1000 Spikes|Passed 1000 Spikes\\nin a single round.";
						}else{
							if(t_1==5){
								return "Math Whiz|Worked out a Target level.";
							}else{
								if(t_1==6){
									return "Speed of Sheep|Beat the Sheep!";
								}else{
									if(t_1==8){
										return "100 Spikes|Passed 100 Spikes\\nin total.";
									}else{
										if(t_1==9){
											return "1000 Spikes|Passed 1000 Spikes\\nin total.";
										}else{
											if(t_1==10){
												return "10,000 Spikes|Passed 10,000 Spikes\\nin total.";
											}else{
												if(t_1==11){
													return "100,000 Spikes|Passed 100,000 Spikes\\nin total.";
												}else{
													if(t_1==12){
														return "1,000,000 Spikes|Passed 1,000,000 Spikes\\nin total.";
													}else{
														if(t_1==16){
															return "Super 5|Passed 5 spikes without\\nletting go.";
														}else{
															if(t_1==17){
																return "Super 8|Passed 8 spikes without\\nletting go.";
															}else{
																if(t_1==18){
																	return "Super 10|Passed 10 spikes without\\nletting go.";
																}else{
																	if(t_1==19){
																		return "Super 15|Passed 15 spikes without\\nletting go.";
																	}else{
																		if(t_1==20){
																			return "Super 20|Passed 20 spikes without\\nletting go.";
																		}else{
																			if(t_1==24){
																				return "Unlock 10|Unlocked 10 levels.";
																			}else{
																				if(t_1==25){
																					return "Unlock 20|Unlocked 20 levels.";
																				}else{
																					if(t_1==26){
																						return "Unlock 40|Unlocked 40 levels.";
																					}else{
																						if(t_1==27){
																							return "Unlock 80|Unlocked 80 levels.";
																						}else{
																							if(t_1==28){
																								return "Unlock 150|Unlocked 150 levels.";
																							}else{
																								return "";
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
			}
		}
	}
	/**
	 * For an id with no entry this returns the empty string, since splitting "" yields one empty
	 * element.
	 */
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		// Only slots 0 to 12 are shown even though the arrays hold 15.
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				// Slide the badge panel in, hold it, then slide it out
				m_BadgeTick[m_b]+=1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0F,0.0F,80.0F,0.8F);
				p_Rect(m_x,bb_.g_jscrh-(m_b+1)*34,160.0F,32.0F);
				p_SetCol(255.0F,255.0F,255.0F,1.0F);
				p_Text(m_x+16,4.0F+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0F,0.0F,0);
				// Only ids below 64 have an icon frame in the badge sheet.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5F,-3717.0F);
					p_DrawImg(80,m_x+(m_w-16),bb_.g_jscrh-(m_b+1)*34+16.0F,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0F,-3717.0F);
				}
			}
			m_b+=1;
		}
		return 0;
	}
}
