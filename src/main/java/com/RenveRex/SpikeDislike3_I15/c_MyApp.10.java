package com.RenveRex.SpikeDislike3_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    float[] m_plr = new float[512];
    int m_Score = 0;
    int m_GoalAt = 0;
    int m_GoalTarget = 0;
    int m_LevelStyle = 0;
    int m_BestSCombo = 0;
    int m_SheepWon = 0;
    int m_Failed = 0;
    int m_Complete = 0;

    /**
     * Resets to failed on every call, so any style not listed below (and 4 or 5) always ends as
     * failed. The result is left in m_Failed and m_Complete; the return value is always 0.
     */
    public final int p_DidIWin() {
        m_Failed = 1;
        m_Complete = 0;
        //are we a winner?
        if (m_LevelStyle == 1) {
            if (m_BestSCombo >= m_GoalTarget) {
                // Style 1 needs both the best combo and m_plr[20] to reach their goals.
                if (m_plr[20] >= m_GoalAt) {
                    m_Complete = 1;
                    m_Failed = 0;
                }
            }
        }
        // Style 6 always counts as complete, whatever the score.
        if (m_LevelStyle == 6) {
            m_Failed = 0;
            m_Complete = 1;
        }
        if (m_LevelStyle == 3) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 2) {
            // Style 2 needs the score to land exactly on the target; going over fails it.
            if (m_Score - m_GoalTarget == 0) {
                m_Complete = 1;
                m_Failed = 0;
                p_GiveBadge(5);
            }
        }
        if (m_LevelStyle == 7) {
            // Style 7 only passes if m_SheepWon is still 0.
            if (m_SheepWon == 0) {
                if (m_plr[20] >= m_GoalAt) {
                    m_Failed = 0;
                    m_Complete = 1;
                    p_GiveBadge(6);
                }
            }
        }
        if (m_LevelStyle == 8) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 9) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 10) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 11) {
            // Style 11 is the only check on m_plr[56] instead of m_plr[20], and it compares
            // against m_GoalTarget rather than m_GoalAt.
            if (m_plr[56] >= m_GoalTarget) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 12) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 13) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 14) {
            if (m_plr[20] >= m_GoalAt) {
                // Style 14 also needs m_GoalTarget to be below 1.
                if (m_GoalTarget < 1) {
                    m_Complete = 1;
                    m_Failed = 0;
                }
            }
        }
        if (m_LevelStyle == 15) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        if (m_LevelStyle == 16) {
            if (m_plr[20] >= m_GoalAt) {
                m_Complete = 1;
                m_Failed = 0;
            }
        }
        return 0;
    }

    /**
     * Only 1 to 10 get a suffix; anything else, including 0 or negatives, gives an empty string.
     */
    public final String p_Nth(int giveme) {
        String s = "";
        if (giveme == 1) {
            s = "1st";
        } else if (giveme == 2) {
            s = "2nd";
        } else if (giveme == 3) {
            s = "3rd";
        } else if (giveme == 4) {
            s = "4th";
        } else if (giveme == 5) {
            s = "5th";
        } else if (giveme == 6) {
            s = "6th";
        } else if (giveme == 7) {
            s = "7th";
        } else if (giveme == 8) {
            s = "8th";
        } else if (giveme == 9) {
            s = "9th";
        } else if (giveme == 10) {
            s = "10th";
        }
        return s;
    }
}
