package com.RenveRex.SpikeDislike3_I15;

import java.util.ArrayDeque;

// Stand-in for the engine runtime's input module. The host window's key and mouse listeners feed
// it through g_KeyEvent, g_CharEvent and g_MouseEvent, in the game's key codes; touch 0 follows
// the mouse. There is no joypad or tilt device here, so those read 0.
class bb_input{
	static int[] g_keys=new int[512];
	static int[] g_hits=new int[512];
	static float g_mouseX=.0f;
	static float g_mouseY=.0f;
	static int g_mouse=0;
	static int g_mouseHits=0;
	static boolean g_typing=false;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	// AWT's key codes are the game's, except Enter (10) and Delete (127).
	static int g_KeyEvent(int t_awtCode,int t_down){
		int t_code=t_awtCode==10 ? 13 : (t_awtCode==127 ? 46 : t_awtCode);
		if(t_code<0 || t_code>=g_keys.length){
			return 0;
		}
		if(t_down!=0 && g_keys[t_code]==0){
			g_hits[t_code]+=1;
		}
		g_keys[t_code]=t_down;
		return 0;
	}
	static int g_CharEvent(int t_char){
		if(g_typing){
			g_chars.add(t_char);
		}
		return 0;
	}
	static int g_MouseEvent(float t_x,float t_y,int t_down){
		g_mouseX=t_x;
		g_mouseY=t_y;
		if(t_down!=0 && g_mouse==0){
			g_mouseHits+=1;
		}
		g_mouse=t_down;
		return 0;
	}
	// Hits count presses since the last update; the host clears them after each one.
	static int g_EndUpdate(){
		java.util.Arrays.fill(g_hits,0);
		g_mouseHits=0;
		return 0;
	}
	static int g_KeyDown(int t_key){
		return g_keys[t_key];
	}
	static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}
	static float g_MouseX(){
		return g_mouseX;
	}
	static float g_MouseY(){
		return g_mouseY;
	}
	/**
	 * Only button 0 (left) is read here; the engine runtime also reports the right and middle
	 * buttons.
	 */
	static int g_MouseDown(int t_button){
		return t_button==0 ? g_mouse : 0;
	}
	static int g_MouseHit(int t_button){
		return t_button==0 ? g_mouseHits : 0;
	}
	static int g_TouchDown(int t_index){
		return t_index==0 ? g_mouse : 0;
	}
	static float g_TouchX(int t_index){
		return t_index==0 ? g_mouseX : .0f;
	}
	static float g_TouchY(int t_index){
		return t_index==0 ? g_mouseY : .0f;
	}
	static int g_EnableKeyboard(){
		g_typing=true;
		return 0;
	}
	static int g_DisableKeyboard(){
		g_typing=false;
		g_chars.clear();
		return 0;
	}
	static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}
	static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static float g_JoyX(int t_index,int t_unit){
		return .0f;
	}
	static float g_JoyY(int t_index,int t_unit){
		return .0f;
	}
	static float g_AccelX(){
		return .0f;
	}
	static float g_AccelY(){
		return .0f;
	}
}
