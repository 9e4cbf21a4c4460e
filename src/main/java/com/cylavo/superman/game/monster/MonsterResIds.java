package com.cylavo.superman.game.monster;

import com.cylavo.spaceJumper.TextureIds;

// texture ids of each monster type: stay frames, facial frames and the
// pieces shown when it is killed.
interface MonsterResIds {

	/**
	 * Stay frames have one texture. Facial frames start with the stay texture and add one more.
	 */
	int[] wStay = { 133
	};
	int[] wFacial = { 133, 131
	};
	/**
	 * W and B break into 2 pieces and the M types into 4. The burst reads as many entries as the
	 * pieces it launches.
	 */
	int[] wKilled = { TextureIds.W_PIECE_1, TextureIds.W_PIECE_2
	};

	int[] bStay = { 129
	};
	int[] bFacial = { 129, 138
	};
	int[] bKilled = { TextureIds.B_PIECE_1, TextureIds.B_PIECE_2
	};

	int[] m1Stay = { 429
	};
	int[] m1Facial = { 429, 427
	};
	int[] m1Killed = { TextureIds.M1_PIECE_1, TextureIds.M1_PIECE_2, TextureIds.M1_PIECE_3, TextureIds.M1_PIECE_4
	};

	int[] m2Stay = { 440
	};
	int[] m2Facial = { 440, 439
	};
	int[] m2Killed = { TextureIds.M2_PIECE_1, TextureIds.M2_PIECE_2, TextureIds.M2_PIECE_3, TextureIds.M2_PIECE_4
	};

	int[] m3Stay = { 452
	};
	int[] m3Facial = { 452, 447
	};
	int[] m3Killed = { TextureIds.M3_PIECE_1, TextureIds.M3_PIECE_2, TextureIds.M3_PIECE_3, TextureIds.M3_PIECE_4
	};

	int[] m4Stay = { 467
	};
	int[] m4Facial = { 467, 458
	};
	int[] m4Killed = { TextureIds.M4_PIECE_1, TextureIds.M4_PIECE_2, TextureIds.M4_PIECE_3, TextureIds.M4_PIECE_4
	};

	int[] m5Stay = { 480
	};
	int[] m5Facial = { 480, 477
	};
	int[] m5Killed = { TextureIds.M5_PIECE_1, TextureIds.M5_PIECE_2, TextureIds.M5_PIECE_3, TextureIds.M5_PIECE_4
	};

}
