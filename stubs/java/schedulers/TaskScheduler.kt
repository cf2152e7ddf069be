// Stand-in for io.reactivex.rxjava3.core.Scheduler under an invented name.
package schedulers

typealias TaskScheduler = io.reactivex.rxjava3.core.Scheduler
