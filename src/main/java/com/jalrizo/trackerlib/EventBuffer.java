/*
 * Collects TransportEntity objects and passes them to the uploader in batches, either
 * automatically once the buffer grows past its threshold or when flush is called directly.
 */
package com.jalrizo.trackerlib;

import com.jalrizo.trackerlib.upload.EventUploader;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBuffer {
    private int threshold;
    private CopyOnWriteArrayList<TransportEntity> entities;

    EventBuffer() {
        this.threshold = 9;
        this.entities = new CopyOnWriteArrayList<TransportEntity>();
    }

    synchronized final void add(TransportEntity entity) {
        this.entities.add(entity);
        // With a threshold of 9, the tenth entity added makes the size 10 and triggers a flush.
        if (this.entities.size() > this.threshold) {
            this.flush();
        }
    }

    synchronized final void flush() {
        final TransportEntity[] entities = new TransportEntity[this.entities.size()];
        this.entities.toArray(entities);
        // The list is copied and cleared before uploading, so later calls never resend these
        // entities; an empty buffer skips the upload.
        this.entities.clear();
        if (entities.length > 0) {
            EventUploader.getInstance().upload(0, entities);
        }
    }

}
