package app.devices

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import plus.yeti.plantain.db.model.entity.device.Device

/**
 * The supported devices screen: the devices are loaded once and ordered by manufacturer; devices
 * shows those whose manufacturer, product or model holds the query, in any case.
 */
class DeviceViewModel(private val repository: DeviceRepository) : ViewModel() {

    @JvmField
    val query = MutableLiveData("")
    val loading = MutableLiveData(false)
    private val allDevices = MutableLiveData<List<Device>>(emptyList())

    val devices = MediatorLiveData<List<Device>>().apply {
        addSource(allDevices) { value = filter(it, query.value) }
        addSource(query) { value = filter(allDevices.value.orEmpty(), it) }
    }

    init {
        viewModelScope.launch {
            loading.value = true
            allDevices.value = repository.loadDevices().sortedWith(DeviceNameComparator<Device>())
            loading.value = false
        }
    }

    private fun filter(devices: List<Device>, query: String?): List<Device> {
        val text = query.orEmpty().trim()
        return devices.filter { device ->
            listOf(device.manufacturer, device.product, device.model).any { it.contains(text, ignoreCase = true) }
        }
    }
}
