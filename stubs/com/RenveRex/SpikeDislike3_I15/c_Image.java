package com.RenveRex.SpikeDislike3_I15;

// Stand-in for the engine runtime's image: the art files are not in the project, so an image is a
// blank placeholder that only knows its frame size, frame count and handle flags.
class c_Image{
	int m_width=0;
	int m_height=0;
	int m_frames=0;
	int m_flags=0;
}
