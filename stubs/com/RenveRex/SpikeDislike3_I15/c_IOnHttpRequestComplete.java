package com.RenveRex.SpikeDislike3_I15;

// Stand-in for the engine runtime's HTTP listener: bb_asyncevent calls it on the game's thread.
interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
