/*
 * Supplies ad data to the UI through a shared flow. transform collects the repository's Admob flow
 * in viewModelScope, waits 2000 ms before re-emitting each item, and immediately returns a Loaded
 * state that wraps the shared flow.
 */
package com.github.tornelia.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.AdmobUseCase
import app.focus.ui.AdUiState
import com.github.tornelia.domain.model.Admob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel(
    private val getAdmobUseCase: AdmobUseCase
) : ViewModel() {

    /**
     * With no replay, items emitted before the UI starts collecting are lost.
     */
    private val admobFlow = MutableSharedFlow<Admob>()

    fun transform(input: AdUiState.Idle): AdUiState.Loaded {
        return getAdmobUseCase.repository.getAdmob()
            .onEach { delay(2000) }
            .onEach {
                admobFlow.emit(it)
            }.launchIn(viewModelScope)
            .let { AdUiState.Loaded(admobFlow) }
    }
}
