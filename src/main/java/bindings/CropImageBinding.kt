package bindings

/** The crop screen's binding, under the name the crop callback casts to. */
typealias CropImageBinding = databinding.ProfileCropImageBinding
