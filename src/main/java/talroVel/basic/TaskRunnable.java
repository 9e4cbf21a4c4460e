package talroVel.basic;

/**
 * Defers the sorted insertion of a node into the host until the runnable is executed.
 */
class TaskRunnable implements Runnable {
	final LayerManager host;
	private final TransformNode task;

	TaskRunnable(LayerManager layerManager, TransformNode element) {
		host = layerManager;
		task = element;
	}

	@Override
	public void run() {
		host.insertSorted(task);
	}

}
