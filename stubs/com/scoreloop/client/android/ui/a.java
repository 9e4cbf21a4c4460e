// Stand-in for the Scoreloop UI SDK's entry class com.scoreloop.client.android.ui.a: b().a(score, mode) keeps scores per mode in memory.
package com.scoreloop.client.android.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scores stay only in process memory and never reach the Scoreloop servers; the static setup
 * methods do nothing.
 */
public class a {
	private static final a controller = new a();
	private static final Map<Integer, List<Double>> scores = new HashMap<Integer, List<Double>>();

	public static void a(int defaultIcon) {
	}

	public static void a(Context context) {
	}

	public static void c() {
	}

	public static a b() {
		return controller;
	}

	public void a(double score, Integer mode) {
		synchronized (scores) {
			if (!scores.containsKey(mode)) {
				scores.put(mode, new ArrayList<Double>());
			}
			scores.get(mode).add(score);
		}
	}

	static List<Double> scoresOf(int mode) {
		synchronized (scores) {
			List<Double> list = scores.containsKey(mode) ? new ArrayList<Double>(scores.get(mode)) : new ArrayList<Double>();
			Collections.sort(list, Collections.reverseOrder());
			return list;
		}
	}
}
