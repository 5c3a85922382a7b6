package com.RenveRex.SpikeDislike3_I15;

// Stand-in for the engine runtime's app class: the host calls these hooks, and the game overrides
// them.
class c_App{
	// Makes this app the one the host runs.
	public c_App m_App_new(){
		bb_host.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
