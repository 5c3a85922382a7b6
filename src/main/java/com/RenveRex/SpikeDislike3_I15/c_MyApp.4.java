package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	float m_J_CLS_R = 0.0f;
	float m_J_CLS_G = 0.0f;
	float m_J_CLS_B = 0.0f;
	float m_J_CLS_A = 0.0f;
	/**
	 * Returns 1 while action t_fn is held, otherwise 0; codes handled are 0, 3, 5, 8 for the
	 * directions, 10 to 15 for buttons, and 98 and 99.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController) {
		// A controller index of 0 or more also reads that joypad; -1 reads only the keyboard and
		// m_but; any other value, or an unhandled code, falls through to 0.
		if(t_fController > -1){
			if(bb_.g_iCadeControls == 0){
				int t_10 = t_fn;
				if(t_10 == 0){
					// The analog stick counts only when t_fAllowStick is exactly 1 and the
					// deflection is past 0.4 in the direction asked for.
					if(bb_input.g_KeyDown(38) == 0 && bb_input.g_KeyDown(87) == 0 && bb_input.g_JoyDown(9,t_fController) == 0 && (!(p_StickY(0,t_fController) < -0.400000006F) || t_fAllowStick != 1) && m_but[0] == 0){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_10 == 3){
						if(bb_input.g_KeyDown(37) == 0 && bb_input.g_KeyDown(65) == 0 && bb_input.g_JoyDown(8,t_fController) == 0 && (!(p_StickX(0,t_fController) < -0.400000006F) || t_fAllowStick != 1) && m_but[3] == 0){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_10 == 5){
							if(bb_input.g_KeyDown(39) == 0 && bb_input.g_KeyDown(68) == 0 && bb_input.g_JoyDown(10,t_fController) == 0 && (!(p_StickX(0,t_fController) > 0.400000006F) || t_fAllowStick != 1) && m_but[5] == 0){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_10 == 8){
								if(bb_input.g_KeyDown(40) == 0 && bb_input.g_KeyDown(83) == 0 && bb_input.g_JoyDown(11,t_fController) == 0 && (!(p_StickY(0,t_fController) > 0.400000006F) || t_fAllowStick != 1) && m_but[8] == 0){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_10 == 10){
									if(bb_input.g_KeyDown(90) == 0 && bb_input.g_KeyDown(74) == 0 && bb_input.g_KeyDown(32) == 0 && bb_input.g_KeyDown(13) == 0 && bb_input.g_JoyDown(0,t_fController) == 0 && m_but[10] == 0){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_10 == 11){
										if(bb_input.g_KeyDown(88) == 0 && bb_input.g_KeyDown(75) == 0 && bb_input.g_KeyDown(17) == 0 && bb_input.g_JoyDown(1,t_fController) == 0 && m_but[11] == 0){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_10 == 12){
											if(bb_input.g_KeyDown(67) == 0 && bb_input.g_KeyDown(76) == 0 && bb_input.g_KeyDown(16) == 0 && bb_input.g_JoyDown(2,t_fController) == 0 && m_but[12] == 0){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_10 == 13){
												if(bb_input.g_KeyDown(86) == 0 && bb_input.g_KeyDown(73) == 0 && bb_input.g_JoyDown(3,t_fController) == 0 && m_but[13] == 0){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_10 == 14){
													if(bb_input.g_KeyDown(66) == 0 && bb_input.g_KeyDown(85) == 0 && bb_input.g_JoyDown(4,t_fController) == 0 && m_but[14] == 0){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_10 == 15){
														if(bb_input.g_KeyDown(78) == 0 && bb_input.g_KeyDown(79) == 0 && bb_input.g_JoyDown(5,t_fController) == 0 && m_but[15] == 0){
															return 0;
														}else{
															return 1;
														}
													}else{
														// Code 98 is handled only on this path; with
														// controller -1, or in the iCade layout, it falls
														// through to 0.
														if(t_10 == 98){
															if(bb_.g_isOuya == 0){
																if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(192) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(7,t_fController) == 0 && bb_input.g_JoyDown(14,t_fController) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																	return 0;
																}else{
																	return 1;
																}
															}else{
																if(bb_.g_isOuya == 1){
																	// On Ouya code 98 reads joypad button 6 only, while
																	// code 99 below also accepts button 7.
																	if(bb_input.g_KeyDown(27) == 0 && m_but[19] == 0 && bb_input.g_JoyDown(6,t_fController) == 0){
																		return 0;
																	}else{
																		return 1;
																	}
																}
															}
														}else{
															if(t_10 == 99){
																if(bb_.g_isOuya == 0){
																	if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(192) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(7,t_fController) == 0 && bb_input.g_JoyDown(14,t_fController) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																		return 0;
																	}else{
																		return 1;
																	}
																}else{
																	if(bb_.g_isOuya == 1){
																		if(bb_input.g_KeyDown(27) == 0 && m_but[19] == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(7,t_fController) == 0){
																			return 0;
																		}else{
																			return 1;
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
			// The iCade layout drops the letter-key alternatives, so the letter keys do not
			// trigger these actions in this mode.
			if(bb_.g_iCadeControls == 1){
				int t_11 = t_fn;
				if(t_11 == 0){
					if(bb_input.g_KeyDown(38) == 0 && bb_input.g_JoyDown(9,t_fController) == 0 && m_but[0] == 0){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_11 == 3){
						if(bb_input.g_KeyDown(37) == 0 && bb_input.g_JoyDown(8,t_fController) == 0 && m_but[3] == 0){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_11 == 5){
							if(bb_input.g_KeyDown(39) == 0 && bb_input.g_JoyDown(10,t_fController) == 0 && m_but[5] == 0){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_11 == 8){
								if(bb_input.g_KeyDown(40) == 0 && bb_input.g_JoyDown(11,t_fController) == 0 && m_but[8] == 0){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_11 == 10){
									if(bb_input.g_KeyDown(32) == 0 && bb_input.g_KeyDown(13) == 0 && bb_input.g_JoyDown(0,t_fController) == 0 && m_but[10] == 0){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_11 == 11){
										if(bb_input.g_KeyDown(17) == 0 && bb_input.g_JoyDown(1,t_fController) == 0 && m_but[11] == 0){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_11 == 12){
											if(bb_input.g_KeyDown(16) == 0 && bb_input.g_JoyDown(2,t_fController) == 0 && m_but[12] == 0){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_11 == 13){
												// In this layout codes 13 to 15 have no keyboard
												// key, only the joypad and m_but.
												if(bb_input.g_JoyDown(3,t_fController) == 0 && m_but[13] == 0){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_11 == 14){
													if(bb_input.g_JoyDown(4,t_fController) == 0 && m_but[14] == 0){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_11 == 15){
														if(bb_input.g_JoyDown(5,t_fController) == 0 && m_but[15] == 0){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_11 == 99){
															if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && bb_input.g_JoyDown(7,t_fController) == 0 && bb_input.g_JoyDown(6,t_fController) == 0 && bb_input.g_JoyDown(14,t_fController) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																return 0;
															}else{
																return 1;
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
		if(t_fController == -1){
			if(bb_.g_iCadeControls == 0){
				int t_12 = t_fn;
				if(t_12 == 0){
					if(bb_input.g_KeyDown(38) == 0 && bb_input.g_KeyDown(87) == 0 && m_but[0] == 0){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_12 == 3){
						if(bb_input.g_KeyDown(37) == 0 && bb_input.g_KeyDown(65) == 0 && m_but[3] == 0){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_12 == 5){
							if(bb_input.g_KeyDown(39) == 0 && bb_input.g_KeyDown(68) == 0 && m_but[5] == 0){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_12 == 8){
								if(bb_input.g_KeyDown(40) == 0 && bb_input.g_KeyDown(83) == 0 && m_but[8] == 0){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_12 == 10){
									if(bb_input.g_KeyDown(90) == 0 && bb_input.g_KeyDown(74) == 0 && bb_input.g_KeyDown(32) == 0 && bb_input.g_KeyDown(13) == 0 && m_but[10] == 0){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_12 == 11){
										if(bb_input.g_KeyDown(88) == 0 && bb_input.g_KeyDown(75) == 0 && bb_input.g_KeyDown(17) == 0 && m_but[11] == 0){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_12 == 12){
											if(bb_input.g_KeyDown(67) == 0 && bb_input.g_KeyDown(76) == 0 && bb_input.g_KeyDown(16) == 0 && m_but[12] == 0){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_12 == 13){
												if(bb_input.g_KeyDown(86) == 0 && bb_input.g_KeyDown(73) == 0 && m_but[13] == 0){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_12 == 14){
													if(bb_input.g_KeyDown(66) == 0 && bb_input.g_KeyDown(85) == 0 && m_but[14] == 0){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_12 == 15){
														if(bb_input.g_KeyDown(78) == 0 && bb_input.g_KeyDown(79) == 0 && m_but[15] == 0){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_12 == 99){
															if(bb_.g_isOuya == 0){
																if(bb_input.g_KeyDown(27) == 0 && bb_input.g_KeyDown(192) == 0 && bb_input.g_KeyDown(46) == 0 && bb_input.g_KeyDown(8) == 0 && m_but[16] == 0 && m_but[17] == 0 && m_but[19] == 0){
																	return 0;
																}else{
																	return 1;
																}
															}else{
																if(bb_.g_isOuya == 1){
																	// m_but[19] is returned as it is, so this path
																	// yields whatever value that array slot holds, not a
																	// value forced to 0 or 1.
																	return m_but[19];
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
			if(bb_.g_iCadeControls == 1){
				int t_13 = t_fn;
				if(t_13 == 0){
					if(bb_input.g_KeyDown(38) != 0 || m_but[0] != 0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_13 == 3){
						if(bb_input.g_KeyDown(37) != 0 || m_but[3] != 0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_13 == 5){
							if(bb_input.g_KeyDown(39) != 0 || m_but[5] != 0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_13 == 8){
								if(bb_input.g_KeyDown(40) != 0 || m_but[8] != 0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_13 == 10){
									if(bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || m_but[10] != 0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_13 == 11){
										if(bb_input.g_KeyDown(17) != 0 || m_but[11] != 0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_13 == 12){
											if(bb_input.g_KeyDown(16) != 0 || m_but[12] != 0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_13 == 13){
												// Codes 13 to 15 here come from m_but alone, and the
												// raw stored value is returned.
												return m_but[13];
											}else{
												if(t_13 == 14){
													return m_but[14];
												}else{
													if(t_13 == 15){
														return m_but[15];
													}else{
														if(t_13 == 99){
															if(bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0){
																return 1;
															}else{
																return 0;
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
		return 0;
	}
	/**
	 * Sums p_PlayKey over controllers 0 to 3, so the result counts how many of them report the
	 * action, from 0 to 4, rather than being a plain 0 or 1.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick) {
		int t_fstick = 0;
		int t_fout = 0;
		t_fstick = 0;
		do {
			if(t_fstick > 3){
				break;
			}
			// Each call also checks the keyboard and m_but, so a single key press adds 1 for every
			// one of the four controllers.
			t_fout += p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick += 1;
		} while(!(false));
		return t_fout;
	}
	/**
	 * Restores the defaults every draw command picks up: unit scale, no rotation, white, opaque,
	 * blend mode 1.
	 */
	public final int p_ResetDraw() {
		m_J_Scale_X = 1.0f;
		m_J_Scale_Y = 1.0f;
		m_J_Rot = 0.0f;
		m_J_R = 255.0f;
		m_J_G = 255.0f;
		m_J_B = 255.0f;
		m_J_A = 1.0f;
		m_J_Blend = 1;
		return 0;
	}
	/**
	 * Sets the clip to the full screen, records the clear colour and empties the draw queue.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa) {
		m_J_ClipA = 0.0f;
		m_J_ClipB = 0.0f;
		m_J_ClipC = (bb_.g_jscrw);
		m_J_ClipD = (bb_.g_jscrh);
		// Passing -3717 or lower as red leaves the stored clear colour unchanged while still
		// resetting the clip, the draw state and the queue.
		if(t_fr > -3717.0f){
			m_J_CLS_R = t_fr;
			m_J_CLS_G = t_fg;
			m_J_CLS_B = t_fb;
			m_J_CLS_A = t_fa;
		}
		p_ResetDraw();
		// Resetting m_sprtup discards every queued draw command, so this call starts a fresh
		// frame's list.
		m_sprtup = 0;
		return 0;
	}
	/**
	 * Runs once per frame to ease the background colour toward its targets, then clears with the
	 * eased colour.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa) {
		// An argument of -123 or lower keeps that channel's previous target, so callers can change
		// only some channels.
		if(t_fr > -123){
			m_bgraim = (t_fr);
		}
		if(t_fg > -123){
			m_bggaim = (t_fg);
		}
		if(t_fb > -123){
			m_bgbaim = (t_fb);
		}
		// Each call moves the current colour one thirtieth of the remaining gap toward the target;
		// from 0 toward 255 the first step gives 8.5, the next about 16.7.
		m_bgr -= (m_bgr - m_bgraim) / 30.0f;
		m_bgg -= (m_bgg - m_bggaim) / 30.0f;
		m_bgb -= (m_bgb - m_bgbaim) / 30.0f;
		// Alpha -123 means full opacity; any other value is clamped to the range 0 to 1.
		if(t_fa == -123.0f){
			t_fa = 1.0f;
		}
		if(t_fa < 0.0f){
			t_fa = 0.0f;
		}
		if(t_fa > 1.0f){
			t_fa = 1.0f;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_fa);
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa) {
		m_J_R = t_fr;
		m_J_G = t_fg;
		m_J_B = t_fb;
		// An alpha of -3717 or lower leaves the current alpha unchanged, while red, green and blue
		// are always replaced.
		if(t_fa > -3717.0f){
			m_J_A = t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh) {
		// The guard 37485 equals 37500 minus 15, so a whole 15-float command always fits; changing
		// the record size or array length means changing this bound too.
		if(m_sprtup < 37485){
			m_sprt[m_sprtup] = -3717.0f;
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			// Slot layout: 0 image or -3717 for a rectangle, 1-2 position, 3 rotation, 4-5 size or
			// scale, 6 frame, 7 alpha, 10-12 colour, 13 blend; slots 8, 9 and 14 are never written
			// here.
			m_sprt[m_sprtup + 6] = 0.0f;
			// For a rectangle, slots 4 and 5 hold width and height in place of the scale values an
			// image uses.
			m_sprt[m_sprtup + 4] = t_fw;
			m_sprt[m_sprtup + 5] = t_fh;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = m_J_Blend;
			m_sprtup += 15;
		}
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy) {
		m_J_Scale_X = t_fx;
		// Y takes the X value first, so a single argument gives uniform scaling; a Y above -3717
		// overrides it.
		m_J_Scale_Y = t_fx;
		if(t_fy > -3717.0f){
			m_J_Scale_Y = t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa) {
		m_J_A = t_fa;
		return 0;
	}
	public final int p_SetRot(float t_fr) {
		// The stored rotation is negated, so callers pass angles in the opposite sense from the
		// one written to the draw queue.
		m_J_Rot = -t_fr;
		return 0;
	}
	/**
	 * Queues an image using the current scale, rotation, colour, alpha and blend state, so those
	 * setters must run before this call.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff) {
		if(m_sprtup < 37485){
			m_sprt[m_sprtup] = (t_fi);
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			m_sprt[m_sprtup + 6] = t_ff;
			m_sprt[m_sprtup + 4] = m_J_Scale_X;
			m_sprt[m_sprtup + 5] = m_J_Scale_Y;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = m_J_Blend;
			m_sprtup += 15;
		}
		return 0;
	}
	int m_sprtup = 0;
	// Queued draw commands, 15 floats each; an image index of -3717 marks a filled rectangle.
	float[] m_sprt = new float[37500];
	float m_J_ClipA = 0.0f;
	float m_J_ClipB = 0.0f;
	float m_J_ClipC = 0.0f;
	float m_J_ClipD = 0.0f;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_J_Blend = 0;
	float m_bgr = 0.0f;
	float m_bgg = 0.0f;
	float m_bgb = 0.0f;
	float m_bgraim = 0.0f;
	float m_bggaim = 0.0f;
	float m_bgbaim = 0.0f;
	/**
	 * The soft-button states that PlayKey reads; indices 0 to 19 are used, matching the action
	 * codes for 0 to 15, while 16, 17 and 19 all count as codes 98 and 99.
	 */
	int[] m_but = new int[20];
}
