package com.RenveRex.SpikeDislike3_I15;

// Stand-in for the engine runtime's audio device: silent. Sounds load as blank handles and every
// call makes no sound.
class bb_audio{
	static c_Sound g_LoadSound(String t_path){
		return new c_Sound();
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		return 0;
	}
	static int g_StopChannel(int t_channel){
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		return 0;
	}
	static int g_PlayMusic(String t_path,int t_flags){
		return 0;
	}
	static int g_StopMusic(){
		return 0;
	}
	static int g_PauseMusic(){
		return 0;
	}
	static int g_ResumeMusic(){
		return 0;
	}
}
