package com.RenveRex.SpikeDislike3_I15;

// Stand-in for the engine runtime's sound: a blank handle, as the audio device is silent here.
class c_Sound{
}
