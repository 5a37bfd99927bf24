/*
 * Final subscriber of the combined update stream in startUpdate. It ignores each airport name it
 * receives, and it calls stopUpdate from both onSafeCompleted and onSafeError, so the service
 * stops itself either way.
 */
package us.melrinex.service;

import us.melrinex.rx.SafeObserver;

class UpdateAirportAirlinesService$5 extends SafeObserver {
    final UpdateAirportAirlinesService service;

    UpdateAirportAirlinesService$5(UpdateAirportAirlinesService service) {
        this.service = service;
    }

    public void onAirport(String s) {
    }

    @Override
    public void onSafeNext(Object o) {
        onAirport((String) o);
    }

    @Override
    public void onSafeCompleted() {
        service.stopUpdate();
    }

    @Override
    public void onSafeError(Throwable e) {
        service.stopUpdate();
    }
}
