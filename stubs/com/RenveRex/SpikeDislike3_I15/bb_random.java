package com.RenveRex.SpikeDislike3_I15;

// Stand-in for the engine runtime's random module: g_Seed is the whole state of a linear
// congruential generator, so one seed always gives one sequence.
class bb_random{
	static int g_Seed=1234;
	static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		float t_unit=(float)(g_Seed>>>8)/16777216.0f;
		return t_low+(t_high-t_low)*t_unit;
	}
	static float g_Rnd3(float t_high){
		return g_Rnd2(0.0f,t_high);
	}
}
