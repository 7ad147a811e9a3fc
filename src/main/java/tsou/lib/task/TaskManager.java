/*
 * A process-wide single worker that runs submitted tasks one at a time, taking queued ones in
 * priority order.
 */
package tsou.lib.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskManager {

	private static final TaskManager INSTANCE = new TaskManager();

	/**
	 * One thread and an unbounded queue, so tasks never run in parallel and submit never blocks;
	 * while the thread is busy, a later task with higher priority overtakes those already waiting.
	 */
	private final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
			new PriorityBlockingQueue<Runnable>());

	public static TaskManager getInstance() {
		return INSTANCE;
	}

	public void submit(Task task) {
		mExecutor.execute(task);
	}

}
