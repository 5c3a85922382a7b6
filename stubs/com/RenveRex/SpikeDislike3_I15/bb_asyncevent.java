package com.RenveRex.SpikeDislike3_I15;

import java.util.concurrent.ConcurrentLinkedQueue;

// Stand-in for the engine runtime's async events: requests that finished on their own threads wait
// here until the game's next update calls g_UpdateAsyncEvents.
class bb_asyncevent{
	static ConcurrentLinkedQueue<c_HttpRequest> g_done=new ConcurrentLinkedQueue<c_HttpRequest>();
	static int g_UpdateAsyncEvents(){
		c_HttpRequest t_req=g_done.poll();
		while(t_req!=null){
			t_req.m_listener.p_OnHttpRequestComplete(t_req);
			t_req=g_done.poll();
		}
		return 0;
	}
}
