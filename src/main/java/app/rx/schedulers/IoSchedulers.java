package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler that API requests run on. */
public final class IoSchedulers {

    public static final Scheduler IO = Schedulers.io();
}
