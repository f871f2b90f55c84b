/*
 * Returns the current country name from the repository as a non-null String, synchronously and
 * with no fallback added here.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class GetCurrentCountryNameUseCase @Inject constructor (private val accountRepository: AccountRepository){
    operator fun invoke() : String = accountRepository.getCurrentCountryName()
 }
