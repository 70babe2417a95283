package network.instrument;

import java.io.IOException;
import java.io.InputStream;

import app.metrics.MetricBuilder;
import timing.Timer;

/**
 * Counts the body's bytes; at its end, or when closed, records their number and the end time and
 * completes the metric, once. A failed read records the end time and flushes.
 */
public class InstrumentedInputStream extends InputStream {
    public final InputStream in;
    public final MetricBuilder metricBuilder;
    public final Timer timer;
    private long bytesRead;
    private boolean completed;

    public InstrumentedInputStream(InputStream in, MetricBuilder metricBuilder, Timer timer) {
        this.in = in;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        try {
            int b = in.read();
            if (b == -1) {
                complete();
            } else {
                bytesRead++;
            }
            return b;
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int count = in.read(buffer, offset, length);
            if (count == -1) {
                complete();
            } else {
                bytesRead += count;
            }
            return count;
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            long skipped = in.skip(n);
            bytesRead += skipped;
            return skipped;
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int available() throws IOException {
        try {
            return in.available();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public void close() throws IOException {
        try {
            in.close();
        } catch (IOException e) {
            throw failed(e);
        }
        complete();
    }

    private void complete() {
        if (!completed) {
            completed = true;
            metricBuilder.setContentLength(bytesRead);
            metricBuilder.setRequestEndTime(timer.now());
            metricBuilder.complete();
        }
    }

    private IOException failed(IOException e) {
        metricBuilder.setRequestEndTime(timer.now());
        NetworkUtils.flushMetrics(metricBuilder);
        return e;
    }
}
