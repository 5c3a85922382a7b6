package com.RenveRex.SpikeDislike3_I15;

// Stand-in for the engine runtime's math module.
class bb_math{
	static int g_Abs(int t_x){
		return t_x<0 ? -t_x : t_x;
	}
	static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
}
