/*
 * Runnable that, when run, inserts its stored layer node into the host manager's sorted layer
 * list.
 */
package talroVel.basic;

class AddLayerTask implements Runnable {
	final LayerManager host;
	private final TransformNode layer;

	AddLayerTask(LayerManager layerManager, TransformNode layer) {
		host = layerManager;
		this.layer = layer;
	}

	@Override
	public void run() {
		host.insertSorted(layer);
	}

}
