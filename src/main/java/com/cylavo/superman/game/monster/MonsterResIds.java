/*
 * MonsterType implements this interface to reach these arrays by simple name, and interface fields
 * are implicitly static and final. Each type has one stay frame and two facial frames, whose first
 * entry repeats the stay frame. W and B list two killed frames; M1 to M5 list four.
 */
package com.cylavo.superman.game.monster;

import com.cylavo.spaceJumper.TextureIds;

// texture ids of each monster type: stay frames, facial frames and the
// pieces shown when it is killed.
interface MonsterResIds {

	int[] wStay = { 133
	};
	int[] wFacial = { 133, 131
	};
	/**
	 * Small types need two killed entries, because KillBurstTask launches two primary pieces for
	 * them.
	 */
	int[] wKilled = { TextureIds.g133_0_1, TextureIds.g133_0_0
	};

	int[] bStay = { 129
	};
	int[] bFacial = { 129, 138
	};
	int[] bKilled = { TextureIds.g129_0_0, TextureIds.g129_1_0
	};

	int[] m1Stay = { 429
	};
	int[] m1Facial = { 429, 427
	};
	/**
	 * Big types need four entries, one for each primary piece.
	 */
	int[] m1Killed = { TextureIds.g429_0_0, TextureIds.g429_1_0, TextureIds.g429_1_1, TextureIds.g429_0_1
	};

	int[] m2Stay = { 440
	};
	int[] m2Facial = { 440, 439
	};
	int[] m2Killed = { TextureIds.g440_0_0, TextureIds.g440_1_0, TextureIds.g440_1_1, TextureIds.g440_0_1
	};

	int[] m3Stay = { 452
	};
	int[] m3Facial = { 452, 447
	};
	int[] m3Killed = { TextureIds.g452_0_0, TextureIds.g452_1_0, TextureIds.g452_1_1, TextureIds.g452_0_1
	};

	int[] m4Stay = { 467
	};
	int[] m4Facial = { 467, 458
	};
	int[] m4Killed = { TextureIds.g467_0_0, TextureIds.g467_1_0, TextureIds.g467_1_1, TextureIds.g467_0_1
	};

	int[] m5Stay = { 480
	};
	int[] m5Facial = { 480, 477
	};
	int[] m5Killed = { TextureIds.g480_0_0, TextureIds.g480_1_0, TextureIds.g480_1_1, TextureIds.g480_0_1
	};

}
