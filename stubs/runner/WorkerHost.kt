// Stands in for an ad SDK internal that holds a worker thread, started on request.
package runner

class WorkerHost(@JvmField val worker: Thread)
